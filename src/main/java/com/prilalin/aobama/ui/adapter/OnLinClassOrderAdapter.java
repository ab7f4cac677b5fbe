/*
 * Renders selectable class tabs from OnLinClassOrderBean, each with a title, an optional count
 * badge and a selected or unselected look. The grayStyle flag, fixed at construction, switches
 * between two palettes. Together, isChoose and grayStyle give four background and text color
 * combinations. The last tab also gets a top margin that the others do not.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutOffLineClassTabViewBinding;
import com.prilalin.library.data.OnLinClassOrderBean;

import unnamed.DensityUtils;
import unnamed.ViewVisibility;

public final class OnLinClassOrderAdapter extends BaseQuickAdapter<OnLinClassOrderBean, OnLinClassOrderAdapter.VH> {

    /**
     * Chosen once per adapter; the no-argument constructor passes false, which selects the
     * shape_rounded_0d62fe_15_bg selected style.
     */
    public final boolean grayStyle;

    public OnLinClassOrderAdapter() {
        this(false);
    }

    public OnLinClassOrderAdapter(boolean grayStyle) {
        this.grayStyle = grayStyle;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, OnLinClassOrderBean item) {
        // A null item returns early and leaves the recycled row unchanged.
        if (item == null){
            return;
        }
        LayoutOffLineClassTabViewBinding binding = holder.getBinding();
        binding.tvTag.setText(item.getTitle());
        // A count of 0 hides the badge; any other value, such as 7, is shown as "7".
        if (item.getNumb() == 0){
            TextView tvMessageQuantity = binding.tvMessageQuantity;
            ViewVisibility.hide(tvMessageQuantity);
        }else {
            TextView tvMessageQuantity = binding.tvMessageQuantity;
            ViewVisibility.show(tvMessageQuantity);
            binding.tvMessageQuantity.setText(String.valueOf(item.getNumb()));
        }
        // In gray style a selected tab uses the eef3f3 shape with color_0D62FE text; otherwise it
        // uses the 0d62fe shape with color_FFFFFF text. Unselected tabs use color_222222 text in
        // both styles, with the f6f6f6 or eeeeee shape.
        if (item.isChoose()){
            if (grayStyle){
                binding.tvTag.setBackgroundResource(R.drawable.shape_rounded_eef3f3_15_bg);
                binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
            }else {
                binding.tvTag.setBackgroundResource(R.drawable.shape_rounded_0d62fe_15_bg);
                binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            }
        }else {
            if (grayStyle){
                binding.tvTag.setBackgroundResource(R.drawable.shape_f6f6f6_rounded_15_bg);
                binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            }else {
                binding.tvTag.setBackgroundResource(R.drawable.shape_eeeeee_rounded_17_bg);
                binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            }
        }

        // The margin is reset to 0 on other positions because a recycled holder may still carry
        // the 15dp from an earlier last position. With 5 tabs, for example, only position 4 gets
        // 15dp.
        if (position == getItems().size() - 1){
            View itemView = holder.itemView;
            ViewVisibility.setTopMargin(itemView, DensityUtils.dpToPx(15));
        }else {
            View itemView = holder.itemView;
            ViewVisibility.setTopMargin(itemView, 0);
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder{

        public final LayoutOffLineClassTabViewBinding binding;

        public final LayoutOffLineClassTabViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent) {
            this(parent, LayoutOffLineClassTabViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutOffLineClassTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
