/*
 * Binds each reschedule history record into a row showing the original schedule and class, the
 * target schedule and class, when the record was created, and the change type. onCreateViewHolder
 * builds a VH around a freshly inflated row binding. onBindViewHolder then reads the bean field by
 * field and puts fallback text in place of a null bean or a null field. Class names are drawn as
 * bordered tag spans, with one colour set for the original class and another for the target class.
 * A missing or empty class name hides that view instead.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutAdapterReschedulingRecordBinding;
import com.prilalin.library.data.CourseTraineeHistoryBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

/**
 * 改签记录
 */
public final class ReschedulingRecordAdapter extends BaseQuickAdapter<CourseTraineeHistoryBean, ReschedulingRecordAdapter.VH> {

    public final int scheduleType;

    public ReschedulingRecordAdapter(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        // Mask 2 with a null binding makes VH inflate a new row from viewGroup; context and type
        // are not consulted.
        return new VH(viewGroup, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position, CourseTraineeHistoryBean bean) {
        LayoutAdapterReschedulingRecordBinding binding = viewHolder.getBinding();
        String scheduleName;
        // A null bean and a null schedule name fall back to the same placeholder; the assignment
        // inside the condition fetches the name only once.
        if (bean == null || (scheduleName = bean.getScheduleName()) == null) {
            scheduleName = "暂无排期";
        }
        // A positive rank appends the bracketed suffix, e.g. name "A" with rank 2 shows "A(候补)"; a
        // rank of zero or less, or a null bean, shows the name alone.
        binding.tvOriginallyScheduledName.setText(bean != null && bean.getRank() > 0 ? scheduleName + "(候补)" : scheduleName);
        TextView tvOriginallyClass = binding.tvOriginallyClass;
        // Resets the text to a single space before any tag is added, so text from a recycled row's
        // previous bind does not remain.
        tvOriginallyClass.setText(" ");
        try {
            // Rows are recycled, so every bind must set visibility both ways; an empty or null
            // class name hides the view.
            if (bean == null || bean.getScheduleClassName() == null || bean.getScheduleClassName().length() == 0) {
                ViewVisibility.hide(tvOriginallyClass);
            } else {
                ViewVisibility.show(tvOriginallyClass);
                ImageSpanConfig imageSpanConfig = new ImageSpanConfig(Type.TEXT);
                imageSpanConfig.setText(bean.getScheduleClassName());
                // Paddings, stroke width and corner radius are converted with DensityUtils.dp,
                // while the text size is passed as a raw 30 with no conversion.
                imageSpanConfig.setPaddingLeft(DensityUtils.dp(8));
                imageSpanConfig.setPaddingRight(DensityUtils.dp(8));
                imageSpanConfig.setPaddingTop(DensityUtils.dp(2));
                imageSpanConfig.setPaddingBottom(DensityUtils.dp(2));
                imageSpanConfig.setStrokeWidth(DensityUtils.dp(1));
                imageSpanConfig.setCornerRadius(DensityUtils.dp(5));
                imageSpanConfig.setTextSize(30.0f);
                imageSpanConfig.setTextColor(Color.parseColor("#cccccc"));
                imageSpanConfig.setStrokeColor(Color.parseColor("#cccccc"));
                imageSpanConfig.setBackgroundColor(Color.parseColor("#F7F7F7"));
                TextViewExKt.addTag(tvOriginallyClass, imageSpanConfig);
            }
        } catch (Exception e) {
            // 标签渲染失败时忽略
        }
        // The target schedule name gets the same placeholder but, unlike the original name, never
        // takes the rank suffix.
        String targetScheduleName = bean != null ? bean.getTargetScheduleName() : null;
        binding.tvChangeSchedulingName.setText(targetScheduleName != null ? targetScheduleName : "暂无排期");
        TextView tvNewClass = binding.tvNewClass;
        tvNewClass.setText(" ");
        try {
            if (bean == null || bean.getTargetScheduleClassName() == null || bean.getTargetScheduleClassName().length() == 0) {
                ViewVisibility.hide(tvNewClass);
            } else {
                ViewVisibility.show(tvNewClass);
                // Same tag shape as the original class; only the text, stroke and background
                // colours differ to set the target class apart.
                ImageSpanConfig newClassConfig = new ImageSpanConfig(Type.TEXT);
                newClassConfig.setText(bean.getTargetScheduleClassName());
                newClassConfig.setPaddingLeft(DensityUtils.dp(8));
                newClassConfig.setPaddingRight(DensityUtils.dp(8));
                newClassConfig.setStrokeWidth(DensityUtils.dp(1));
                newClassConfig.setCornerRadius(DensityUtils.dp(5));
                newClassConfig.setTextSize(30.0f);
                newClassConfig.setPaddingTop(DensityUtils.dp(2));
                newClassConfig.setPaddingBottom(DensityUtils.dp(2));
                newClassConfig.setTextColor(Color.parseColor("#0D62FF"));
                newClassConfig.setStrokeColor(Color.parseColor("#0D62FF"));
                newClassConfig.setBackgroundColor(Color.parseColor("#F3F6FF"));
                TextViewExKt.addTag(tvNewClass, newClassConfig);
            }
        } catch (Exception e) {
            // 标签渲染失败时忽略
        }
        String createTime;
        // Creation time and change type fall back to a plain placeholder, separate from the one
        // used for schedule names.
        if (bean == null || (createTime = bean.getCreateTime()) == null) {
            createTime = "无";
        }
        binding.tvChangeTimeNew.setText(createTime);
        String changType;
        if (bean == null || (changType = bean.getChangType()) == null) {
            changType = "无";
        }
        binding.tvChangeMethod.setText(changType);
    }

    /**
     * Holds one row's view binding, fixed at construction and exposed through getBinding for
     * onBindViewHolder.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutAdapterReschedulingRecordBinding binding;

        public VH(ViewGroup parent, LayoutAdapterReschedulingRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutAdapterReschedulingRecordBinding binding, int mask, DefaultConstructorMarker marker) {
            // When bit 2 of mask is set, the passed binding is ignored and a new one is inflated
            // from parent; otherwise the given binding is used as is.
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static LayoutAdapterReschedulingRecordBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            LayoutAdapterReschedulingRecordBinding binding = LayoutAdapterReschedulingRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return binding;
        }

        public final LayoutAdapterReschedulingRecordBinding getBinding() {
            return this.binding;
        }
    }
}
