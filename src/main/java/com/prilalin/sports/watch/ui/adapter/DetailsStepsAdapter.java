/*
 * Lists statistic rows for one metric, chosen by chartType: 1 exercise time, 2 calories, 3 steps.
 * Each row has a description on the left and a formatted total on the right. Only a row whose bean
 * isChoose() is true shows its bar chart. For that row the code finds the largest daily value,
 * asks DataKt.generateMultiples for the y-axis labels, uses the last label as the chart's top and
 * passes the daily values to DetailsGeneralChartView. chartType is fixed at construction, and the
 * no-argument constructor gives 3.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.R;
import com.prilalin.sports.watch.bean.CalorieDailyReportItemBean;
import com.prilalin.sports.watch.bean.ExerciseTimeDailyReportItemBean;
import com.prilalin.sports.watch.bean.StepsDailyReportItemBean;
import com.prilalin.sports.watch.bean.StepsStatItemBean;
import com.prilalin.sports.watch.databinding.LayoutDetailsStepsViewBinding;
import com.prilalin.sports.watch.kt.DataKt;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.StringUtils2;
import unnamed.TimeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailsStepsAdapter extends BaseQuickAdapter<StepsStatItemBean, DetailsStepsAdapter.VH> {
    /**
     * Any value other than 1, 2 or 3 leaves the text colour, the chart data and the right title
     * unset by the switches below.
     */
    public final int chartType;

    public DetailsStepsAdapter() {
        // Goes through the default-argument constructor with mask 1, so the passed 0 is replaced:
        // (1 & 1) != 0 picks 3, the steps chart.
        this(0, 1, null);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @org.jetbrains.annotations.Nullable StepsStatItemBean stepsStatItemBean) {
        // Chart visibility is set in both branches because holders are recycled; without this, an
        // unchosen row could keep a chart from an earlier bind.
        if (stepsStatItemBean != null && stepsStatItemBean.isChoose()) {
            holder.getBinding().mChartView.setVisibility(View.VISIBLE);
            switch (this.chartType) {
                case 1:
                    // For the chosen row, the right total takes the same colour as the chart's
                    // bars.
                    holder.getBinding().tvRightTitle.setTextColor(Color.parseColor("#FFA23E"));
                    break;
                case 2:
                    holder.getBinding().tvRightTitle.setTextColor(Color.parseColor("#FF6E4D"));
                    break;
                case 3:
                    holder.getBinding().tvRightTitle.setTextColor((this.getContext()).getResources().getColor(R.color.color_0D62FE));
                    break;
            }

            DetailsGeneralChartView chartView = holder.getBinding().mChartView;
            switch (this.chartType) {
                case 1: {
                    List<ExerciseTimeDailyReportItemBean> timeList = stepsStatItemBean.getTimeList();
                    // A null or empty list leaves the chart visible but passes it no new data.
                    if (timeList != null && !timeList.isEmpty()) {
                        // Largest exercise time, used to scale the y axis
                        Iterator<ExerciseTimeDailyReportItemBean> iterator = timeList.iterator();
                        Integer maxValue;
                        if (!iterator.hasNext()) {
                            maxValue = null;
                        } else {
                            maxValue = iterator.next().getExerciseTime();
                            while (iterator.hasNext()) {
                                Integer value = iterator.next().getExerciseTime();
                                // Running maximum: for exercise times 30, 45 and 20, maxValue
                                // starts at 30 and ends at 45.
                                if (maxValue.compareTo(value) < 0) {
                                    maxValue = value;
                                }
                            }
                        }
                        // The maximum, or 0 if there is none, goes to generateMultiples with 6, 10
                        // and true. Its returned list serves as the y-axis labels, and its
                        // elements are cast to String below.
                        List labels = DataKt.INSTANCE.generateMultiples(maxValue != null ? maxValue : 0, 6, 10, true);
                        // For exercise time the shown labels are turned into duration text, while
                        // the raw labels still supply the numeric top below.
                        List durationLabels = TimeUtils.INSTANCE.formatDurationLabels(labels);
                        // Because the argument is a Collection, collectionSizeOrDefault returns
                        // its size, so the list is pre-sized to the number of daily entries.
                        List<Integer> yValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeList, 10));
                        for (ExerciseTimeDailyReportItemBean it : timeList) {
                            yValues.add(it.getExerciseTime());
                        }
                        DetailsGeneralChartView view = chartView.setChartType(stepsStatItemBean.getType()).setBarColor(Color.parseColor("#FFA23E")).setYLabels(new ArrayList<>(durationLabels));
                        // The last label gives the axis top; if it does not parse as an integer,
                        // 1000 is used instead.
                        Integer topLabel = StringUtils2.parseIntOrNull((String) labels.get(labels.size() - 1));
                        // Fresh ArrayLists are passed, so the chart gets its own lists rather than
                        // the bean's.
                        view.setData(topLabel != null ? topLabel : 1000, new ArrayList<>(yValues));
                    }
                    break;
                }
                case 2: {
                    List<CalorieDailyReportItemBean> calorieList = stepsStatItemBean.getCalorieList();
                    if (calorieList != null && !calorieList.isEmpty()) {
                        // Largest calorie value, used to scale the y axis
                        Iterator<CalorieDailyReportItemBean> iterator = calorieList.iterator();
                        Integer maxValue;
                        if (!iterator.hasNext()) {
                            maxValue = null;
                        } else {
                            maxValue = iterator.next().getCalories();
                            while (iterator.hasNext()) {
                                Integer value = iterator.next().getCalories();
                                if (maxValue.compareTo(value) < 0) {
                                    maxValue = value;
                                }
                            }
                        }
                        // Calories use the raw labels as the shown y-axis text, unlike exercise
                        // time.
                        List labels = DataKt.INSTANCE.generateMultiples(maxValue != null ? maxValue : 0, 6, 10, true);
                        List<Integer> yValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(calorieList, 10));
                        for (CalorieDailyReportItemBean it : calorieList) {
                            yValues.add(it.getCalories());
                        }
                        DetailsGeneralChartView view = chartView.setChartType(stepsStatItemBean.getType()).setBarColor(Color.parseColor("#FF6E4D")).setYLabels(new ArrayList<>(labels));
                        Integer topLabel = StringUtils2.parseIntOrNull((String) labels.get(labels.size() - 1));
                        view.setData(topLabel != null ? topLabel : 1000, new ArrayList<>(yValues));
                    }
                    break;
                }
                case 3: {
                    List<StepsDailyReportItemBean> stepsList = stepsStatItemBean.getList();
                    if (stepsList != null && !stepsList.isEmpty()) {
                        // Largest step count, used to scale the y axis
                        Iterator<StepsDailyReportItemBean> iterator = stepsList.iterator();
                        Integer maxValue;
                        if (!iterator.hasNext()) {
                            maxValue = null;
                        } else {
                            maxValue = iterator.next().getSteps();
                            while (iterator.hasNext()) {
                                Integer value = iterator.next().getSteps();
                                if (maxValue.compareTo(value) < 0) {
                                    maxValue = value;
                                }
                            }
                        }
                        // Steps follow the same path as calories, with blue bars.
                        List labels = DataKt.INSTANCE.generateMultiples(maxValue != null ? maxValue : 0, 6, 10, true);
                        List<Integer> yValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stepsList, 10));
                        for (StepsDailyReportItemBean it : stepsList) {
                            yValues.add(it.getSteps());
                        }
                        DetailsGeneralChartView view = chartView.setChartType(stepsStatItemBean.getType()).setBarColor(Color.parseColor("#4485FF")).setYLabels(new ArrayList<>(labels));
                        Integer topLabel = StringUtils2.parseIntOrNull((String) labels.get(labels.size() - 1));
                        view.setData(topLabel != null ? topLabel : 1000, new ArrayList<>(yValues));
                    }
                    break;
                }
            }

        } else {
            holder.getBinding().mChartView.setVisibility(View.GONE);
            holder.getBinding().tvRightTitle.setTextColor((this.getContext()).getResources().getColor(R.color.color_222222));
        }

        LayoutDetailsStepsViewBinding itemBinding = holder.getBinding();
        itemBinding.tvLeftTitle.setText(stepsStatItemBean != null ? stepsStatItemBean.getDesc() : null);
        // The right total comes from getNum. Type 1 formats it as a short duration and is skipped
        // for a null item. Types 2 and 3 append 千卡 or 步 to the number.
        switch (this.chartType) {
            case 1:
                if (stepsStatItemBean != null) {
                    itemBinding.tvRightTitle.setText(TimeUtils.INSTANCE.formatDurationShort(stepsStatItemBean.getNum()));
                }
                break;
            case 2:
                itemBinding.tvRightTitle.setText("" + (stepsStatItemBean != null ? stepsStatItemBean.getNum() : null) + "千卡");
                break;
            case 3:
                itemBinding.tvRightTitle.setText("" + (stepsStatItemBean != null ? stepsStatItemBean.getNum() : null) + '步');
                break;
        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout into parent without attaching
        // it.
        return new DetailsStepsAdapter.VH(parent, null, 2, null);
    }

    // Default-argument constructor: chart type 3 when bit 1 of mask is set
    public DetailsStepsAdapter(int chartType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the given chartType with 3; otherwise the given value is kept.
        this((mask & 1) != 0 ? 3 : chartType);
    }

    public DetailsStepsAdapter(int chartType) {
        super();
        this.chartType = chartType;
    }


    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutDetailsStepsViewBinding binding;

        @NonNull
        public final LayoutDetailsStepsViewBinding getBinding() {
            return this.binding;
        }

        public VH( @NonNull ViewGroup parent, @NonNull LayoutDetailsStepsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of mask is set
        public VH( ViewGroup group, LayoutDetailsStepsViewBinding binding, int mask,   DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? LayoutDetailsStepsViewBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

}
