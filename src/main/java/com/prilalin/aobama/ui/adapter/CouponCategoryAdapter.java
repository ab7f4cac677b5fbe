/*
 * Renders a list of category tabs and styles each one as selected or not from the bean's choose
 * flag. VH inflates the tab layout once per holder, and onBindViewHolder restyles it on every
 * bind. The last item also gets extra bottom space.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutOffLineClassTabViewBinding;
import com.prilalin.library.data.CategoryDataItem;

import unnamed.DensityUtils;
import unnamed.ViewVisibility;

public final class CouponCategoryAdapter extends BaseQuickAdapter<CategoryDataItem, CouponCategoryAdapter.VH> {

    public CouponCategoryAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable CategoryDataItem bean) {
        LayoutOffLineClassTabViewBinding binding = holder.getBinding();
        binding.tvTag.setText(bean != null ? bean.getName() : null);
        // Both branches set the background, text colour and typeface, so a recycled row that was
        // selected is fully reset when it is bound to an unselected or null item.
        if (bean != null && bean.isChoose()) {
            binding.tvTag.setBackgroundResource(R.drawable.shape_rounded_e5effe_15_bg);
            binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
            binding.tvTag.setTypeface(Typeface.DEFAULT_BOLD);

        } else {
            binding.tvTag.setBackgroundResource(R.drawable.shape_grey_rounded_f8f8f8_15_bg);
            binding.tvTag.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            binding.tvTag.setTypeface(Typeface.DEFAULT);
        }
        // The position is compared with the current item count. With 4 items, only position 3 gets
        // a 15dp bottom margin, converted by DensityUtils. Every other row is reset to 0 because
        // holders are reused.
        if (position == getItems().size() - 1) {
            ViewVisibility.setBottomMargin(holder.itemView, DensityUtils.dpToPx(15));
        } else {
            ViewVisibility.setBottomMargin(holder.itemView, 0);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutOffLineClassTabViewBinding binding;

        /**
         * The one-argument constructor inflates with attachToRoot false and leaves RecyclerView to
         * attach the root view itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutOffLineClassTabViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutOffLineClassTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutOffLineClassTabViewBinding getBinding() {
            return binding;
        }

    }

}
