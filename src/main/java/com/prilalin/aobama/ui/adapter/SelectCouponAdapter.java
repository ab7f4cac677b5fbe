/*
 * Renders a selectable coupon list from GoodsCouponBean items. Each bind sets the validity text,
 * an optional restriction line (which also changes how many lines the coupon name may use),
 * artwork for the coupon type, a two-size styled price, the threshold text, the selected state and
 * an optional remark. Views are created through VH's mask-2 constructor, which inflates the row
 * layout.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemSelectCouponLayoutBinding;
import com.prilalin.library.data.GoodsCouponBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class SelectCouponAdapter extends BaseQuickAdapter<GoodsCouponBean, SelectCouponAdapter.VH> {
    public SelectCouponAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, final int position, final GoodsCouponBean goodsCouponBean) {
        // A null item returns at once and leaves the recycled row as it was.
        if (goodsCouponBean == null) {
            return;
        }
        final ItemSelectCouponLayoutBinding binding = holder.getBinding();
        // With no end time, a fixed label is shown. Otherwise type 1 shows a prefix plus the end
        // time, and any other type shows a range, e.g. start "A" and end "B" give "A - B".
        if (goodsCouponBean.getEndTime() == null || goodsCouponBean.getEndTime().length() == 0) {
            binding.tvValidity.setText("永久有效");
        } else {
            int couponType = goodsCouponBean.getCouponType();
            if (couponType == 1) {
                binding.tvValidity.setText("有效期至：" + goodsCouponBean.getEndTime());
            } else {
                // String concatenation writes a null start time as "null".
                binding.tvValidity.setText(goodsCouponBean.getStartTime() + " - " + goodsCouponBean.getEndTime());
            }
        }
        // With a student name, the restriction line is shown and the coupon name is held to one
        // line so both fit. Without one, the line is hidden and the name may take two lines,
        // ellipsized at the end.
        if (goodsCouponBean.getStudentName() == null || goodsCouponBean.getStudentName().length() == 0) {
            TextView tvCouponSubTitlee = binding.tvCouponSubTitlee;
            ViewVisibility.hide(tvCouponSubTitlee);
            TextView tvCouponName = binding.tvCouponName;
            tvCouponName.setMaxLines(2);
            tvCouponName.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            TextView tvCouponSubTitlee2 = binding.tvCouponSubTitlee;
            ViewVisibility.show(tvCouponSubTitlee2);
            TextView tvCouponName2 = binding.tvCouponName;
            tvCouponName2.setMaxLines(1);
            tvCouponName2.setEllipsize(TextUtils.TruncateAt.END);
            binding.tvCouponSubTitlee.setText("仅限" + goodsCouponBean.getStudentName() + "可用");
        }
        // Only types 1 and 2 set artwork. For any other type, both image views keep what the
        // recycled holder last showed.
        switch (goodsCouponBean.getCouponType()) {
            case 1:
                binding.imageTag.setImageResource(R.drawable.image_merchandise_coupon);
                binding.imageCoupon.setImageResource(R.drawable.image_merchandise_coupon_header);
                break;
            case 2:
                binding.imageTag.setImageResource(R.drawable.image_freight_coupon);
                binding.imageCoupon.setImageResource(R.drawable.image_freight_coupon_header);
                break;
        }
        // Builds tvPreferential from two spans: the currency sign at size 14 and the amount at
        // size 20, both bold and in the same color.
        SpanTextBuilder.create(binding.tvPreferential).append("¥").size(14).color(getContext().getResources().getColor(R.color.color_FA6300)).bold(true).append(goodsCouponBean.getCouponPrice()).size(20).color(getContext().getResources().getColor(R.color.color_FA6300)).bold(true).build();
        binding.tvCouponName.setText(goodsCouponBean.getCouponName());
        // Example: a threshold of 100 gives "满100可用".
        binding.tvInstructions.setText("满" + goodsCouponBean.getThresholdAmount() + "可用");
        // isSelect is copied into imaSelect's activated state. A change in selection appears only
        // after the item is bound again.
        binding.imaSelect.setActivated(goodsCouponBean.isSelect());
        if (goodsCouponBean.getRemark() == null || goodsCouponBean.getRemark().length() == 0) {
            TextView tvRemark = binding.tvRemark;
            ViewVisibility.gone(tvRemark);
        } else {
            TextView tvRemark2 = binding.tvRemark;
            ViewVisibility.show(tvRemark2);
            binding.tvRemark.setText(goodsCouponBean.getRemark());
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate the coupon row itself, so the null binding is ignored.
        return new VH(parent, null, 2, null);
    }

    /**
     * Keeps the inflated coupon-row binding so onBindViewHolder can reach every view.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemSelectCouponLayoutBinding binding;

        // Default-argument constructor: inflates the binding when flag 2 is set.
        public VH(ViewGroup viewGroup, ItemSelectCouponLayoutBinding itemSelectCouponLayoutBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? ItemSelectCouponLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemSelectCouponLayoutBinding);
        }

        public final ItemSelectCouponLayoutBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup viewGroup, ItemSelectCouponLayoutBinding itemSelectCouponLayoutBinding) {
            super(itemSelectCouponLayoutBinding.getRoot());
            this.binding = itemSelectCouponLayoutBinding;
        }
    }
}
