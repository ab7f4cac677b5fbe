/*
 * Binds RewardCenterPageBean items to activity cards in a BaseQuickAdapter list.
 * onCreateViewHolder inflates a fresh view binding for each holder through VH's defaults
 * constructor. onBindViewHolder fills that binding from one item: a banner image sized to the
 * screen, the title, an optional date range, and a status badge whose text, colour and background
 * follow the status code.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.prilalin.aobama.databinding.LayoutActivityHallViewBinding;
import com.prilalin.library.data.RewardCenterPageBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenUtils;
import unnamed.ViewVisibility;

public final class ActivityHallAdapter extends BaseQuickAdapter<RewardCenterPageBean, ActivityHallAdapter.VH> {

    public ActivityHallAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable RewardCenterPageBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutActivityHallViewBinding mBinding = holder.getBinding();
        {
            ImageView view = mBinding.imgTop;
            // The banner fills the screen width less DensityUtils.dp2px(30) at a 2:1 ratio. With a
            // width of 1080 and an inset of 90, the image is 990 by 495; integer division drops
            // the half pixel of odd widths.
            int widthOfScreen = ScreenUtils.getScreenWidth(view.getContext()) - DensityUtils.dp2px(30);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthOfScreen, widthOfScreen / 2);
            view.setLayoutParams(layoutParams);

            ImageView imgTop = mBinding.imgTop;
            Intrinsics.checkNotNullExpressionValue(imgTop, "imgTop");
            ImageLoadUtils.loadImage(imgTop, String.valueOf(item != null ? item.getImgUrl() : null), false);
            mBinding.tvTitle.setText(item != null ? item.getActivityName() : null);

            // The date line needs both ends: a null item, or an empty start or end time, hides it;
            // otherwise it reads "start ~ end".
            if (item == null || item.getStartTime() == null || item.getStartTime().length() == 0
                    || item.getEndTime() == null || item.getEndTime().length() == 0) {
                TextView textView = mBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(textView, "tvTime");
                ViewVisibility.hide(textView);
            } else {
                TextView textView = mBinding.tvTime;
                Intrinsics.checkNotNullExpressionValue(textView, "tvTime");
                ViewVisibility.show(textView);
                mBinding.tvTime.setText(((item != null ? item.getStartTime() : null) + " ~ ") + (item != null ? item.getEndTime() : null));
            }

            /*活动中心：1进行中，2未开始，其余已结束*/
            Integer status = item != null ? item.getStatus() : null;
            // Branch order matters. Status 1 is checked first. Anything that is not exactly 2,
            // null included, then falls into the ended style, so a status of 3 or 0 shows as ended
            // and only 2 reaches the last branch.
            if (status != null && status == 1) {
                mBinding.tvStatus.setText("进行中");
                mBinding.tvStatus.setTextColor(Color.parseColor("#3AC48B"));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_lefttop_rightbottm_8_dcf2ee_bg);
            } else if (status == null || status != 2) {
                mBinding.tvStatus.setText("已结束");
                mBinding.tvStatus.setTextColor(Color.parseColor("#666666"));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_lefttop_rightbottm_8_d9d9d9_bg);
            } else {
                mBinding.tvStatus.setText("未开始");
                mBinding.tvStatus.setTextColor(Color.parseColor("#2F71F6"));
                mBinding.tvStatus.setBackgroundResource(R.drawable.shape_lefttop_rightbottm_8_dae6fe_bg);
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 tells the VH defaults constructor to ignore the null binding and inflate a new
        // one for this parent.
        return new VH(parent, null, 2, null);
    }

    /**
     * Holds the inflated binding so each bind reaches the card's views without lookups.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutActivityHallViewBinding binding;

        public final LayoutActivityHallViewBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent, LayoutActivityHallViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(viewBinding, "binding");
            this.binding = viewBinding;
        }

        public VH(ViewGroup viewGroup, LayoutActivityHallViewBinding layoutActivityHallViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 2 of defaultsMask is set, a newly inflated binding is used, attached to no
            // parent because RecyclerView adds the root itself. Otherwise the passed binding is
            // used.
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutActivityHallViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutActivityHallViewBinding);
        }
    }
}
