/*
 * Lists playback entries, each row showing the entry's update time after a generation-time label.
 * A divider line separates rows but is not shown after the last one. Row view holders inflate
 * LayoutPlayBackViewBinding once and reuse it on every bind.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutPlayBackViewBinding;
import com.prilalin.library.data.PlayBackItemBean;

import unnamed.ViewVisibility;

public final class PlaybackListAdapter extends BaseQuickAdapter<PlayBackItemBean, PlaybackListAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Hides the divider only on the row whose position equals getItems().size() - 1. Both branches set
     * visibility because a recycled row that was last may be reused higher up.
     */
    @Override
    public void onBindViewHolder(VH holder, int position, PlayBackItemBean item) {
        // A null item returns early, leaving the row's previous time text and divider state in
        // place.
        if (item == null)return;
        holder.getBinding().tvTime.setText("生成时间：" + item.getUpdateTime());

        // 最后一个隐藏线
        if (position == getItems().size() -1){
            // The list size is read at bind time, so a row bound as last keeps its hidden divider
            // after items are appended, until that row is bound again.
            View mViewLine = holder.getBinding().mViewLine;
            ViewVisibility.hideView(mViewLine);
        }else {
            View mViewLine = holder.getBinding().mViewLine;
            ViewVisibility.showView(mViewLine);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final LayoutPlayBackViewBinding binding;
        public VH(ViewGroup parent) {
            this(parent, LayoutPlayBackViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        public final LayoutPlayBackViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutPlayBackViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
