/*
 * Shows trainee refund entries that are not refundable, one row per TraineeRefundBean. Each bind
 * fills the tip line with a leading exclamation icon, the trainee and schedule names, the order
 * number, and a status badge chosen by the numeric status. Each of these views gets its text or
 * visibility set on every bind, including for a null item, so recycled rows do not show stale
 * values.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutNoRefundableIewmBinding;
import com.prilalin.library.data.TraineeRefundBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import unnamed.DensityUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class NoRefundableAdapter extends BaseQuickAdapter<TraineeRefundBean, NoRefundableAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, TraineeRefundBean item) {
        LayoutNoRefundableIewmBinding binding = holder.getBinding();

        // When the tip is null or empty the text becomes "xxx" and the block below then hides the
        // view; otherwise the tip text itself is shown.
        binding.tvNoIntro.setText(item == null || item.getTip()==null||item.getTip().length() == 0 ? "xxx" : item == null ? null : item.getTip());
        // The icon span is rebuilt on every bind as a 12dp square image with 3dp spacing, and it
        // is added to tvNoIntro through addTag after the text has been set.
        ImageSpanConfig imageSpanConfig = new ImageSpanConfig(Type.IMAGE);
        imageSpanConfig.setImageResource(R.drawable.image_yellow_exclamation_point);
        imageSpanConfig.setWidth(DensityUtils.dpToPx(12));
        imageSpanConfig.setHeight(DensityUtils.dpToPx(12));
        imageSpanConfig.setSpacing(DensityUtils.dpToPx(3));
        TextViewExKt.addTag(binding.tvNoIntro, imageSpanConfig);


        if (item == null|| item.getTip()==null||item.getTip().length() == 0){
            AppCompatTextView tvNoIntro = binding.tvNoIntro;
            ViewVisibility.hide(tvNoIntro);
        }else {
            AppCompatTextView tvNoIntro = binding.tvNoIntro;
            ViewVisibility.show(tvNoIntro);
        }


        binding.mTvName.setText(item == null?null:item.getTraineeName());
        binding.tvScheduleName.setText(item == null?null:item.getScheduleName());
        // The prefix 单号： (order number) is followed by the number.
        binding.mTvNumber.setText("单号："+ (item == null?null:item.getNo()));


        // Status maps to a badge: 3 shows 已关闭 (closed) on the grey cccccc shape, 2 shows 已违约
        // (defaulted) on the fe594d shape, and 1 shows 已签到 (checked in) on grey. A null status or
        // any other value, such as 0, hides the badge. Each branch calls show because a recycled
        // row may have hidden it.
        Integer num = item == null ? null : item.getStatus();
        if (num != null && num == 3) {
            TextView mTvStatus = holder.getBinding().mTvStatus;
            ViewVisibility.show(mTvStatus);
            TextView textView = holder.getBinding().mTvStatus;
            textView.setText("已关闭");
            textView.setBackgroundResource(R.drawable.shape_grey_rounded_cccccc_4_bg);
        } else if (num != null && num == 2) {
            TextView mTvStatus = holder.getBinding().mTvStatus;
            ViewVisibility.show(mTvStatus);
            TextView textView = holder.getBinding().mTvStatus;
            textView.setText("已违约");
            textView.setBackgroundResource(R.drawable.shape_rounded_fe594d_5_bg);
        } else if (num != null && num == 1) {
            TextView mTvStatus = holder.getBinding().mTvStatus;
            ViewVisibility.show(mTvStatus);
            TextView textView = holder.getBinding().mTvStatus;
            textView.setText("已签到");
            textView.setBackgroundResource(R.drawable.shape_grey_rounded_cccccc_4_bg);
        } else {
            TextView mTvStatus = holder.getBinding().mTvStatus;
            ViewVisibility.hide(mTvStatus);
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder{

        public final LayoutNoRefundableIewmBinding binding;

        public final LayoutNoRefundableIewmBinding getBinding() {
            return binding;
        }

        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutNoRefundableIewmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutNoRefundableIewmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
