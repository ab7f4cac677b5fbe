/*
 * Shows a list of badge level changes, one row per change with its description, the time it
 * happened and a fixed icon. onCreateViewHolder builds a holder whose constructor inflates the row
 * layout, and onBindViewHolder copies the bean's fields into that layout.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutChildBadgeLevelChangeItemBinding;
import com.prilalin.library.data.ChildHonorLevelChangeBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChildBadgeLevelChangeAdapter extends BaseQuickAdapter<ChildHonorLevelChangeBean, ChildBadgeLevelChangeAdapter.VH> {
    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutChildBadgeLevelChangeItemBinding childBadgeLevelChangeBinding;

        public VH(@NonNull ViewGroup parent,
                  @NonNull LayoutChildBadgeLevelChangeItemBinding binding) {
            super(binding.getRoot());
            this.childBadgeLevelChangeBinding = binding;
        }

        @NonNull
        public final LayoutChildBadgeLevelChangeItemBinding getChildBadgeLevelChangeBinding() {
            return childBadgeLevelChangeBinding;
        }

        /**
         * With mask bit 2 set and a null binding, resolveBinding inflates the item layout
         * unattached to parent before the main constructor stores it.
         */
        public VH(@NonNull ViewGroup parent, @Nullable LayoutChildBadgeLevelChangeItemBinding binding, int defaultsMask, @Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, resolveBinding(parent, binding, defaultsMask));
        }

        // Bit 2 of the mask means the binding was left to its default and is inflated here
        private static LayoutChildBadgeLevelChangeItemBinding resolveBinding(ViewGroup parent, LayoutChildBadgeLevelChangeItemBinding binding, int defaultsMask) {
            if ((defaultsMask & 2) != 0) {
                binding = LayoutChildBadgeLevelChangeItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
            }
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ChildHonorLevelChangeBean data) {
        // A null item returns early, so the recycled row keeps its earlier text.
        if (data == null) {
            return;
        }
        LayoutChildBadgeLevelChangeItemBinding binding = holder.getChildBadgeLevelChangeBinding();
        TextView tvDesc = binding.tvDesc;
        String changeDesc = data.getChangeDesc();
        // A null description is replaced with an empty string before it is set.
        tvDesc.setText(changeDesc == null ? "" : changeDesc);
        TextView tvTime = binding.tvTime;
        String createTime = data.getCreateTime();
        // The time follows a fixed label. A null time is swapped for an empty string first,
        // because concatenating null would print the word null; that leaves just the label.
        tvTime.setText("发生时间: " + (createTime == null ? "" : createTime));
        // Every row gets the same drawable; nothing in the bean chooses the icon.
        binding.ivIcon.setImageResource(R.drawable.child_badge_level_change_icon_render);
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding tells VH to inflate the layout itself.
        VH viewHolder = new VH(parent, null, 2, null);
        return viewHolder;
    }
}
