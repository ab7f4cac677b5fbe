/*
 * Shows a row of selectable tabs built from TeacherRecommendBean items, each tab a single text
 * view with the item's name. onBindViewHolder styles each tab as chosen or not from the item's
 * isChoose flag. onCreateViewHolder builds each VH through the mask constructor, so the binding is
 * inflated from the parent. The selection state is read from the items, so changing it means
 * updating the bean and rebinding that position.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemTabViewTrootAdapterBinding;
import com.prilalin.library.data.TeacherRecommendBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabHomeRootAdapter extends BaseQuickAdapter<TeacherRecommendBean, TabHomeRootAdapter.VH> {

    public TabHomeRootAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TeacherRecommendBean item) {
        if (item == null) return;
        holder.getBinding().mTvView.setText(item.getName());

        // Both branches set the background and text color together, so a recycled tab never mixes
        // the chosen and unchosen styles.
        if (item.isChoose()) {
            holder.getBinding().mTvView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_rounded_0d62fe_15_bg));
            holder.getBinding().mTvView.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            holder.getBinding().mTvView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_grey_rounded_f8f8f8_15_bg));
            holder.getBinding().mTvView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        }

    }

    @Override
    public TabHomeRootAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 has the binding bit set, so the null binding argument is ignored and a new
        // binding is inflated into parent without attaching.
        return new TabHomeRootAdapter.VH(parent, null, 2, null);
    }


    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemTabViewTrootAdapterBinding binding;

        /**
         * The parent argument is unused here, and the item view is the binding's root.
         */
        public VH(ViewGroup parent, ItemTabViewTrootAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 掩码第 2 位为 1 时由 viewGroup 创建 binding
        public VH(ViewGroup viewGroup, ItemTabViewTrootAdapterBinding itemTabViewTrootAdapterBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? ItemTabViewTrootAdapterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemTabViewTrootAdapterBinding);
        }

        public final ItemTabViewTrootAdapterBinding getBinding() {
            return this.binding;
        }
    }

}
