/*
 * Renders the user's coupon cards from MarketCoupon items. Each bind first hides the seal, the
 * grey mask and the reason text, then shows only what the coupon's status calls for, so these
 * three views never carry over from a recycled card. It then sets the type images and writes the
 * price as styled text. The last steps fill in the spending threshold, an optional restriction to
 * one student, and a validity line that is a countdown, a date range or permanent.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutCouponMyItemBinding;
import com.prilalin.library.data.MarketCoupon;

import unnamed.TimeUtils;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 我的优惠券列表
 */
public final class MyCouponAdapter extends BaseQuickAdapter<MarketCoupon, MyCouponAdapter.VH> {
    public MyCouponAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MarketCoupon item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item returns at once and leaves the previous coupon's views in place.
        if (item == null) return;
        LayoutCouponMyItemBinding binding = holder.getBinding();
        ImageView imageSeal = binding.imageSeal;
        Intrinsics.checkNotNullExpressionValue(imageSeal, "imageSeal");
        ViewVisibility.hide(imageSeal);
        View viewMask = binding.viewMask;
        Intrinsics.checkNotNullExpressionValue(viewMask, "viewMask");
        ViewVisibility.hide(viewMask);
        TextView tvReasonEffective = binding.tvReasonEffective;
        Intrinsics.checkNotNullExpressionValue(tvReasonEffective, "tvReasonEffective");
        ViewVisibility.hide(tvReasonEffective);
        // Null and empty remarks both hide the remark line.
        if (!TextUtils.isEmpty(item.getRemark())){
            TextView tvRemark = binding.tvRemark;
            Intrinsics.checkNotNullExpressionValue(tvRemark, "tvRemark");
            ViewVisibility.show(tvRemark);
            binding.tvRemark.setText(item.getRemark());
        }else {
            TextView tvRemark = binding.tvRemark;
            Intrinsics.checkNotNullExpressionValue(tvRemark, "tvRemark");
            ViewVisibility.hide(tvRemark);
        }
        // Types 1 and 2 pick the tag and header drawables; any other type sets neither, so the
        // card keeps the images it last showed.
        switch (item.getCouponType()){
            case 1:
                binding.imageTag.setImageResource(R.drawable.image_merchandise_coupon);
                binding.imageCoupon.setImageResource(R.drawable.image_merchandise_coupon_header);
                break;
            case 2:
                binding.imageTag.setImageResource(R.drawable.image_freight_coupon);
                binding.imageCoupon.setImageResource(R.drawable.image_freight_coupon_header);
                break;
        }
        // Status picks the button text and colours: 1 usable or pending, 2 used, 3 expired, 4
        // voided. Any other status leaves the button as the holder last had it.
        switch (item.getStatus()){
            case 1:
                // Within status 1, isValid 1 means usable now with an orange button; any other
                // value marks the coupon as not yet in effect, greys the card with the mask and
                // shows getInvalidReason as the explanation.
                if (item.isValid() == 1){
                    binding.takeBut.setText("去使用");
                    binding.takeBut.setBackgroundResource(R.drawable.shape_stroke_f86837_15_bg);
                    binding.takeBut.setTextColor(getContext().getResources().getColor(R.color.color_F86837));
                }else {
                    binding.takeBut.setText("待生效");
                    binding.takeBut.setBackgroundResource(R.drawable.shape_stroke_999999_15_bg);
                    binding.takeBut.setTextColor(getContext().getResources().getColor(R.color.color_999999));

                    View viewMask2 = binding.viewMask;
                    Intrinsics.checkNotNullExpressionValue(viewMask2, "viewMask");
                    ViewVisibility.show(viewMask2);

                    TextView tvReasonEffective11 = binding.tvReasonEffective;
                    Intrinsics.checkNotNullExpressionValue(tvReasonEffective11, "tvReasonEffective");
                    ViewVisibility.show(tvReasonEffective11);
                    binding.tvReasonEffective.setText(item.getInvalidReason());
                }
                break;
            // Used coupons get a seal and the mask but no reason text.
            case 2:
                binding.takeBut.setText("已使用");
                binding.takeBut.setBackgroundResource(R.drawable.shape_stroke_999999_15_bg);
                binding.takeBut.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                ImageView imageSeal1 = binding.imageSeal;
                Intrinsics.checkNotNullExpressionValue(imageSeal1, "imageSeal");
                ViewVisibility.show(imageSeal1);
                binding.imageSeal.setImageResource(R.drawable.image_coupon_used);

                View viewMask1 = binding.viewMask;
                Intrinsics.checkNotNullExpressionValue(viewMask1, "viewMask");
                ViewVisibility.show(viewMask1);
                break;
            // Expired coupons get only the mask; the seal stays hidden from the reset above.
            case 3:
                binding.takeBut.setText("已过期");
                binding.takeBut.setBackgroundResource(R.drawable.shape_stroke_999999_15_bg);
                binding.takeBut.setTextColor(getContext().getResources().getColor(R.color.color_999999));

                View viewMaskExpired = binding.viewMask;
                Intrinsics.checkNotNullExpressionValue(viewMaskExpired, "viewMask");
                ViewVisibility.show(viewMaskExpired);
                break;
            // Voided coupons get a seal and the mask, as used ones do.
            case 4:
                binding.takeBut.setText("已作废");
                binding.takeBut.setBackgroundResource(R.drawable.shape_stroke_999999_15_bg);
                binding.takeBut.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                ImageView imageSeal2 = binding.imageSeal;
                Intrinsics.checkNotNullExpressionValue(imageSeal2, "imageSeal");
                ViewVisibility.show(imageSeal2);
                binding.imageSeal.setImageResource(R.drawable.image_coupon_expired);

                View viewMask3 = binding.viewMask;
                Intrinsics.checkNotNullExpressionValue(viewMask3, "viewMask");
                ViewVisibility.show(viewMask3);
                break;
        }

        // The price is two bold spans in colour FA6300: ¥ at size 14, then the amount at size 16,
        // so an amount of 20 shows as ¥20.
        SpanTextBuilder.of(binding.tvPreferential)
                .append("¥").size(14).color(getContext().getResources().getColor(R.color.color_FA6300)).bold(true)
                .append(item.getCouponPrice()).size(16).color(getContext().getResources().getColor(R.color.color_FA6300)).bold(true)
                .apply();

        binding.tvCouponName.setText(item.getCouponName());

        // The threshold is compared as text, and only the exact strings 0 and 0.00 count as no
        // threshold; 100 shows 满100可用.
        boolean notZero = ! Intrinsics.areEqual(item.getThresholdAmount(), "0");
        if (notZero && !Intrinsics.areEqual(item.getThresholdAmount(), "0.00")) {
            TextView tvInstructions = binding.tvInstructions;
            Intrinsics.checkNotNullExpressionValue(tvInstructions, "tvInstructions");
            ViewVisibility.show(tvInstructions);
            binding.tvInstructions.setText("满" + item.getThresholdAmount() + "可用");
        }else {
            TextView tvInstructions = binding.tvInstructions;
            Intrinsics.checkNotNullExpressionValue(tvInstructions, "tvInstructions");
            ViewVisibility.hide(tvInstructions);
        }
        // A student restriction takes the subtitle line, so the coupon name is cut to one line;
        // without one the name may use two lines. Ellipsize is set in both branches.
        if (!TextUtils.isEmpty(item.getStudentName())){
            binding.tvCouponName.setMaxLines(1);
            binding.tvCouponName.setEllipsize(TextUtils.TruncateAt.END);
            TextView tvCouponSubTitlee = binding.tvCouponSubTitlee;
            Intrinsics.checkNotNullExpressionValue(tvCouponSubTitlee, "tvCouponSubTitlee");
            ViewVisibility.show(tvCouponSubTitlee);
            binding.tvCouponSubTitlee.setText("仅限" + item.getStudentName() + "可用");
        }else {
            binding.tvCouponName.setMaxLines(2);
            binding.tvCouponName.setEllipsize(TextUtils.TruncateAt.END);
            TextView tvCouponSubTitlee = binding.tvCouponSubTitlee;
            Intrinsics.checkNotNullExpressionValue(tvCouponSubTitlee, "tvCouponSubTitlee");
            ViewVisibility.hide(tvCouponSubTitlee);
        }
        // A positive getSecond value shows a grey 距离失效仅剩 prefix followed by that value in orange,
        // formatted by TimeUtils.formatDuration.
        if (item.getSecond() > 0) {
            String duration = TimeUtils.formatDuration(item.getSecond());
            SpanTextBuilder.of(binding.tvValidity)
                    .append("距离失效仅剩").size(12).color(getContext().getResources().getColor(R.color.color_999999))
                    .append(duration).size(12).color(getContext().getResources().getColor(R.color.color_FA6300))
                    .apply();
        }else {
            // With no countdown, a null or empty end time means permanent validity; otherwise
            // start and end are joined as start - end.
            if (TextUtils.isEmpty(item.getEndTime())){
                binding.tvValidity.setText("永久有效");
            }else {
                binding.tvValidity.setText(item.getStartTime() + " - " + item.getEndTime());
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 replaces the null binding with one inflated from the parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutCouponMyItemBinding binding;

        public VH(ViewGroup parent, LayoutCouponMyItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 未传入 binding 时自动创建
        public VH(ViewGroup parent, LayoutCouponMyItemBinding binding, int mask, DefaultConstructorMarker marker) {
            // attachToRoot false leaves attaching the card to RecyclerView.
            this(parent, (mask & 2) != 0 ? LayoutCouponMyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutCouponMyItemBinding getBinding() {
            return this.binding;
        }
    }
}
