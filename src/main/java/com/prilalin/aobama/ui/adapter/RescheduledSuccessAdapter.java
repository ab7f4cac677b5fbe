/*
 * Lists CourseChangeListVOListBean rows as a vertical sequence joined by a top connector line.
 * Each row shows a service type, a trainee name and a status text derived from rankStatus. Only
 * position decides the connector, and only rankStatus and rank decide the status text.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutRescheduledSuccessViewBinding;
import com.prilalin.library.data.CourseChangeListVOListBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class RescheduledSuccessAdapter extends BaseQuickAdapter<CourseChangeListVOListBean, RescheduledSuccessAdapter.VH> {
    public RescheduledSuccessAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CourseChangeListVOListBean item) {
        if (item == null) {
            return;
        }
        // The first row hides the connecting line above it
        if (position == 0) {
            View viewLineTop = holder.getBinding().viewLineTop;
            ViewVisibility.invisible(viewLineTop);
        } else {
            View viewLineTop2 = holder.getBinding().viewLineTop;
            ViewVisibility.visible(viewLineTop2);
        }
        holder.getBinding().tvService.setText(item.getServiceType());
        holder.getBinding().tvName.setText(item.getTraineeName());
        // rankStatus 0 shows the fixed valid label. rankStatus 1 builds a waitlist label around
        // getRank; for example, rank 3 yields the prefix, "3" and the suffix. Other values leave
        // tvStatus as it was.
        int rankStatus = item.getRankStatus();
        if (rankStatus == 0) {
            holder.getBinding().tvStatus.setText("有效");
        } else if (rankStatus == 1) {
            holder.getBinding().tvStatus.setText("候补" + item.getRank() + "名");
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding sends VH through its inflating constructor, so every created
        // holder gets a new layout.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRescheduledSuccessViewBinding binding;

        public final LayoutRescheduledSuccessViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutRescheduledSuccessViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutRescheduledSuccessViewBinding layoutRescheduledSuccessViewBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? LayoutRescheduledSuccessViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutRescheduledSuccessViewBinding);
        }
    }
}
