/*
 * Shows popular audio entries from DailyRecommendsBean. Each row gets the column image, the column
 * title as subtitle, the chapter title as top title and the play count. Binding a null item
 * returns without changing the reused views.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ItemViewHomeListPopularAudioBinding;
import com.prilalin.library.data.DailyRecommendsBean;

import unnamed.ImageLoadUtils;

public final class PopularAudioAdapter extends BaseQuickAdapter<DailyRecommendsBean, PopularAudioAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, DailyRecommendsBean item) {
        if (item == null) return;

        ImageView ivAvatar = holder.getBinding().ivAvatar;
        // loadSimpleImage takes the column image URL directly, with no extra flags.
        ImageLoadUtils.loadSimpleImage(ivAvatar,item.getColumnImg());

        holder.getBinding().tvSubtitle.setText(item.getColumnTitle());
        holder.getBinding().tvTopTitle.setText(item.getChapterTitle());
        // String.valueOf turns the count into text, so setText gets a CharSequence rather than a
        // number, which TextView.setText(int) would treat as a string resource id.
        holder.getBinding().tvNumberPlays.setText(String.valueOf(item.getCnt()));
    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final ItemViewHomeListPopularAudioBinding binding;

        public final ItemViewHomeListPopularAudioBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, ItemViewHomeListPopularAudioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public VH(ViewGroup parent) {
            this(parent, ItemViewHomeListPopularAudioBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

    }
}
