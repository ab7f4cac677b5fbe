/*
 * Binds special-offer goods to list cards. Each bind writes the name, the limited quantity, a
 * rounded image, the struck-through original price and a mixed-size special price. It then
 * switches the card background and badge on the status code, and sets the progress bar and
 * description colour from the percentage string. Most settings are written on both branches
 * because holders are recycled. Holders come from onCreateViewHolder, which inflates one binding
 * per VH.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutActivitySpecialItemLayoutBinding;
import com.prilalin.library.data.ActivitySpecialOfferBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class ActivityTabSpecialAdapter extends BaseQuickAdapter<ActivitySpecialOfferBean, ActivityTabSpecialAdapter.VH> {

    public ActivityTabSpecialAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ActivitySpecialOfferBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item returns before touching the views, so a recycled holder keeps whatever the
        // previous item put there.
        if (item == null) {
            return;
        }
        LayoutActivitySpecialItemLayoutBinding mBinding = holder.getBinding();
        {
            mBinding.mTvTitle.setText(item.getGoodsName());
            mBinding.tvLimitedEdition.setText("限量 " + Integer.valueOf(item.getLimitNum()));

            ImageView imageLeft = mBinding.imageLeft;
            Intrinsics.checkNotNullExpressionValue(imageLeft, "imageLeft");
            ImageLoadUtils.loadRoundedImage(imageLeft, String.valueOf(item.getGoodsImg()), 8, true);

            TextView tvOriginalPrice = mBinding.tvOriginalPrice;
            int flag1 = Paint.STRIKE_THRU_TEXT_FLAG; /*中间横线*/
            // ORing keeps the TextView's other paint flags. Repeating it on a recycled holder
            // changes nothing, since the bit is already set.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | flag1);
            tvOriginalPrice.setText("原价：¥" + item.getOriginalPrice());

            TextView tvSpecialOfferPrice = mBinding.tvSpecialOfferPrice;
            // The price reads as "¥" at size 11, the special price at size 15, then the " 特惠价"
            // label at size 11.
            SpanTextBuilder.of(tvSpecialOfferPrice)
                    .append("¥").size(11)
                    .append(item.getSpecialPrice()).size(15)
                    .append(" 特惠价").size(11)
                    .apply();

            // Status 1 gets the gradient background and a visible badge. Any other status clears
            // the background with resource 0 and hides the badge, undoing an earlier status-1 bind
            // on the same holder.
            if (item.getStatus() == 1) {
                mBinding.mRelativeB.setBackgroundResource(R.drawable.shape_gradient_fff1e9_ffffff_bg);
                ImageView imageView = mBinding.imageSpecialRab;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageSpecialRab");
                ViewVisibility.show(imageView);
            } else {
                mBinding.mRelativeB.setBackgroundResource(0);
                ImageView imageView = mBinding.imageSpecialRab;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageSpecialRab");
                ViewVisibility.hide(imageView);
            }

            try {
                // Limits above 1,000,000 hide both the progress row and the limit label; exactly
                // 1,000,000 still shows them.
                if (item.getLimitNum() > 1000000) {
                    RelativeLayout relativeLayout = mBinding.mRelativeProgress;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "mRelativeProgress");
                    ViewVisibility.hide(relativeLayout);

                    TextView tvLimitedEdition = mBinding.tvLimitedEdition;
                    Intrinsics.checkNotNullExpressionValue(tvLimitedEdition, "tvLimitedEdition");
                    ViewVisibility.hide(tvLimitedEdition);
                } else {
                    RelativeLayout relativeLayout = mBinding.mRelativeProgress;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "mRelativeProgress");
                    ViewVisibility.show(relativeLayout);

                    TextView tvLimitedEdition = mBinding.tvLimitedEdition;
                    Intrinsics.checkNotNullExpressionValue(tvLimitedEdition, "tvLimitedEdition");
                    ViewVisibility.show(tvLimitedEdition);

                    mBinding.tvDesc.setText(item.getSalesDesc());
                    String percentage = item.getPercentage();
                    // No percentage means an empty bar, white description text and no second
                    // progress.
                    if (percentage == null || percentage.length() == 0) {
                        mBinding.tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                        mBinding.mProgressBar.setProgress(0);
                        mBinding.mProgressBar.setShowSecondProgress(false);
                    } else {
                        // The percentage is a fraction that is scaled by 100 and truncated, so
                        // "0.456" gives progress 45 and "1" gives 100. The comparisons below are
                        // exact float matches: "1.0" and "1" both count as full, while "0.999"
                        // does not.
                        mBinding.mProgressBar.setProgress((int) (Float.parseFloat(item.getPercentage()) * 100));
                        if (Float.parseFloat(item.getPercentage()) == 1.0f) {
                            /*进度条展示第二进度条*/
                            mBinding.mProgressBar.setShowSecondProgress(true);
                            mBinding.tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                        } else if (Float.parseFloat(item.getPercentage()) == 0) {
                            /*进度条不展示第二进度条*/
                            mBinding.mProgressBar.setShowSecondProgress(false);
                            // An exact zero keeps the second progress off but colours the text
                            // with color_FF3A24 instead of white.
                            mBinding.tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_FF3A24));

                        } else {
                            /*进度条不展示第二进度条*/
                            mBinding.mProgressBar.setShowSecondProgress(false);
                            mBinding.tvDesc.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                        }
                    }
                }
            } catch (Exception e) {
                // A non-numeric percentage makes parseFloat throw NumberFormatException. It is
                // logged here, and the remaining views keep what was set before the throw.
                Logger2.debug("进度条数据错误");
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate a new binding for this parent instead of using the null
        // argument.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutActivitySpecialItemLayoutBinding binding;

        public final LayoutActivitySpecialItemLayoutBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent, LayoutActivitySpecialItemLayoutBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }

        public VH(ViewGroup viewGroup, LayoutActivitySpecialItemLayoutBinding layoutActivitySpecialItemLayoutBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 2 of defaultsMask is set, the passed binding is ignored and a fresh one is
            // inflated without attaching to the parent.
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutActivitySpecialItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutActivitySpecialItemLayoutBinding);
        }
    }
}
