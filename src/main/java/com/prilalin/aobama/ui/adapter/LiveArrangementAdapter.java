/*
 * Binds LiveItemBean entries to rows of a live schedule showing start time, day, title, teacher
 * name and a status icon. The row's bottom divider depends only on position, so it is set first,
 * before a null item can end the bind early. Holders come from VH, which inflates its own layout
 * binding when bit 2 of flags is set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLiveBroadcastPlanViewBinding;
import com.prilalin.library.data.LiveItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

/**
 * 直播预告时间表
 */
public final class LiveArrangementAdapter extends BaseQuickAdapter<LiveItemBean, LiveArrangementAdapter.VH> {
    public LiveArrangementAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, LiveItemBean item) {
        // Only the last row hides its divider: with 5 items, position 4 hides it and positions 0
        // to 3 show it.
        if (position == getItems().size() - 1){
            ViewVisibility.gone(holder.getBinding().viewBottomLine);
        }else {
            ViewVisibility.visible(holder.getBinding().viewBottomLine);
        }
        // A null item keeps the divider state just set but leaves every text and the icon as the
        // recycled cell last had them.
        if (item==null){
            return;
        }
        holder.getBinding().tvStartTime.setText(item.getTime());

        holder.getBinding().tvStartMonth.setText(item.getDay());

        holder.getBinding().tvTitle.setText(item.getTitle());

        holder.getBinding().tvName.setText(item.getTeacher());

        // Only values 0 to 3 set an icon; any other value matches no case and leaves imageBut
        // showing whatever its previous bind set.
        switch (item.getStatus()){
            case 0://未开始
                holder.getBinding().imageBut.setImageResource(R.drawable.icon_live_broadcas_not_started);
                break;
            case 1://进行中
                holder.getBinding().imageBut.setImageResource(R.drawable.icon_in_live_broadcast);
                break;
            case 2://已结束
                holder.getBinding().imageBut.setImageResource(R.drawable.icon_live_broadcast_has_ended);
                break;
            case 3://回放
                holder.getBinding().imageBut.setImageResource(R.drawable.icon_live_play_back_image);
                break;
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Flags value 2 makes VH inflate a new binding, so the null binding argument is not used.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLiveBroadcastPlanViewBinding binding;

        public VH(ViewGroup parent,LayoutLiveBroadcastPlanViewBinding binding,int flags, DefaultConstructorMarker marker) {
            this(parent, (flags & 2) != 0 ? LayoutLiveBroadcastPlanViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutLiveBroadcastPlanViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutLiveBroadcastPlanViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
