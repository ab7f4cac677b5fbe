/*
 * Binds exercise summary rows and their charts. layoutType picks which of two header blocks is
 * shown and is also passed to the chart as its type. dataType picks exercise duration (1) or
 * calories (any other value) for the header, and the exercise-time (1) or calorie (2) series for
 * the chart. For the chart, the adapter finds the largest daily value, builds y-axis labels from
 * it with DataKt.generateMultiples, parses the last label as the chart's top value, and plots
 * every daily value. Both fields are fixed at construction, so each mode needs its own adapter
 * instance.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.CalorieDailyReportItemBean;
import com.prilalin.sports.watch.bean.ExerciseTimeDailyReportItemBean;
import com.prilalin.sports.watch.bean.ExerciseTimeQueryItemBean;
import com.prilalin.sports.watch.databinding.LayoutEmergencyItemViewBinding;
import com.prilalin.sports.watch.kt.DataKt;
import com.prilalin.sports.watch.weiget.DetailsGeneralChartView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.StringUtils2;
import unnamed.TimeUtils;

public final class ExerciseQueryAdapter extends BaseQuickAdapter<ExerciseTimeQueryItemBean, ExerciseQueryAdapter.VH> {

    /**
     * Values 1 and 2 show the top block with a start time, and 3 and 4 show the bottom block
     * without one. Any other value shows neither.
     */
    public final int layoutType;
    /**
     * Value 1 selects the duration text and the exercise-time chart, and 2 selects the calorie
     * chart. The header shows calories for every value other than 1.
     */
    public final int dataType;

    public ExerciseQueryAdapter() {
        // Mask 3 sets both bits, so the no-argument constructor gives layoutType 1 and dataType 1.
        this(0, 0, 3, null);
    }

    public ExerciseQueryAdapter(int layoutType, int dataType) {
        super();
        this.layoutType = layoutType;
        this.dataType = dataType;
    }

    public ExerciseQueryAdapter(int layoutType, int dataType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults layoutType to 1, and bit 2 defaults dataType to 1.
        this((mask & 1) != 0 ? 1 : layoutType, (mask & 2) != 0 ? 1 : dataType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ExerciseTimeQueryItemBean item) {
        LayoutEmergencyItemViewBinding binding = holder.getBinding();
        // Hiding both blocks first means a layoutType outside 1 to 4 leaves both hidden.
        binding.mRelativeTop.setVisibility(View.GONE);
        binding.mRelativeBottom.setVisibility(View.GONE);
        switch (layoutType) {
            case 1:
                binding.mRelativeTop.setVisibility(View.VISIBLE);
                // String.valueOf turns a null icon, or a null item, into the text "null", and
                // loadImage receives that text.
                ImageLoadUtils.loadImage(binding.imgSportIcon, String.valueOf(item != null ? item.getCateIcon() : null), false);
                binding.tvTitle.setText(item != null ? item.getCategoryName() : null);
                if (this.dataType == 1) {
                    binding.tvContent.setText(item != null ? TimeUtils.INSTANCE.formatSeconds(item.getTotalDuration()) : null);
                } else {
                    // Calories are divided by 1000 before the 千卡 suffix is appended. A null item
                    // shows 0 with the suffix.
                    binding.tvContent.setText((item != null ? item.getTotalCalories() / 1000 : 0) + "千卡");
                }
                if (item != null) {
                    // Only the top block has a start-time field. A null item leaves the previous
                    // start time in place.
                    binding.tvStartTime.setText(TimeUtils.INSTANCE.formatDateTime(item.getStartTime()));
                    break;
                }
                break;
            // Binds the same way as case 1. The two values differ only in the chart type passed on
            // below.
            case 2:
                binding.mRelativeTop.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.imgSportIcon, String.valueOf(item != null ? item.getCateIcon() : null), false);
                binding.tvTitle.setText(item != null ? item.getCategoryName() : null);
                if (this.dataType == 1) {
                    binding.tvContent.setText(item != null ? TimeUtils.INSTANCE.formatSeconds(item.getTotalDuration()) : null);
                } else {
                    binding.tvContent.setText((item != null ? item.getTotalCalories() / 1000 : 0) + "千卡");
                }
                if (item != null) {
                    binding.tvStartTime.setText(TimeUtils.INSTANCE.formatDateTime(item.getStartTime()));
                    break;
                }
                break;
            case 3:
            case 4:
                // Layouts 3 and 4 fill the bottom block's own views and show no start time.
                binding.mRelativeBottom.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(binding.imgSportIconOne, String.valueOf(item != null ? item.getCateIcon() : null), false);
                binding.tvTitleOne.setText(item != null ? item.getCategoryName() : null);
                if (this.dataType == 1) {
                    binding.tvContentOne.setText(item != null ? TimeUtils.INSTANCE.formatSeconds(item.getTotalDuration()) : null);
                } else {
                    binding.tvContentOne.setText((item != null ? item.getTotalCalories() / 1000 : 0) + "千卡");
                }
                break;
        }
        // Only dataType 1 or 2 touches the chart. For any other value the chart is not updated,
        // and a null or empty series hides it.
        int chartDataType = this.dataType;
        if (chartDataType == 1) {
            DetailsGeneralChartView detailsGeneralChartView = binding.mChartView;
            Collection exerciseTimes = item != null ? item.getExerciseTimes() : null;
            // INVISIBLE rather than GONE keeps the chart's space in the row when there is no data.
            detailsGeneralChartView.setVisibility(exerciseTimes != null && !exerciseTimes.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            if (exerciseTimes != null && !exerciseTimes.isEmpty()) {
                // Stays 0 when no daily value is read, and generateMultiples then receives that 0.
                int maxValue = 0;
                Iterable exerciseTimes2 = item != null ? item.getExerciseTimes() : null;
                if (exerciseTimes2 != null) {
                    // largest exercise time of the period
                    Iterator iterator = exerciseTimes2.iterator();
                    Integer max = null;
                    if (iterator.hasNext()) {
                        max = ((ExerciseTimeDailyReportItemBean) iterator.next()).getExerciseTime();
                        while (iterator.hasNext()) {
                            Integer next = ((ExerciseTimeDailyReportItemBean) iterator.next()).getExerciseTime();
                            // compareTo keeps the first of equal values. Example: exercise times
                            // 30, 120, 45 give a max of 120.
                            if (max.compareTo(next) < 0) {
                                max = next;
                            }
                        }
                    }
                    if (max != null) {
                        maxValue = max;
                    }
                }
                // The labels come from generateMultiples with the max, 6, 10 and true. Their last
                // entry is read below as the chart's top.
                List yLabels = DataKt.INSTANCE.generateMultiples(maxValue, 6, 10, true);
                Collection exerciseTimeValues = null;
                Iterable exerciseTimes3 = item != null ? item.getExerciseTimes() : null;
                if (exerciseTimes3 != null) {
                    // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                    // for an Iterable that is not a Collection.
                    exerciseTimeValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(exerciseTimes3, 10));
                    for (ExerciseTimeDailyReportItemBean dailyItem : (Iterable<ExerciseTimeDailyReportItemBean>) exerciseTimes3) {
                        exerciseTimeValues.add(dailyItem.getExerciseTime());
                    }
                }
                // layoutType doubles as the chart type. The labels and values are handed over as
                // new ArrayList copies.
                DetailsGeneralChartView chartView = detailsGeneralChartView.setChartType(layoutType).setBarColor(Color.parseColor("#FFA23E")).setYLabels(new ArrayList(yLabels));
                // The top label is parsed back to an int, and if it is not numeric the chart falls
                // back to a top of 1000. Example: labels ending in "150" give a top of 150.
                Integer topLabel = StringUtils2.toIntOrNull((String) yLabels.get(yLabels.size() - 1));
                chartView.setData(topLabel != null ? topLabel : 1000, new ArrayList(exerciseTimeValues));
            }
        } else if (chartDataType == 2) {
            DetailsGeneralChartView detailsGeneralChartView2 = binding.mChartView;
            Collection calorieTimes = item != null ? item.getCalorieTimes() : null;
            // Uses the same visibility rule as the exercise branch, but based on the calorie days.
            detailsGeneralChartView2.setVisibility(calorieTimes != null && !calorieTimes.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            if (calorieTimes != null && !calorieTimes.isEmpty()) {
                int maxValue = 0;
                Iterable calorieTimes2 = item != null ? item.getCalorieTimes() : null;
                if (calorieTimes2 != null) {
                    // largest calorie value of the period
                    Iterator iterator = calorieTimes2.iterator();
                    Integer max = null;
                    if (iterator.hasNext()) {
                        max = ((CalorieDailyReportItemBean) iterator.next()).getCalories();
                        while (iterator.hasNext()) {
                            Integer next = ((CalorieDailyReportItemBean) iterator.next()).getCalories();
                            // Example: daily calories 200, 850, 400 give a maxValue of 850.
                            if (max.compareTo(next) < 0) {
                                max = next;
                            }
                        }
                    }
                    if (max != null) {
                        maxValue = max;
                    }
                }
                List yLabels2 = DataKt.INSTANCE.generateMultiples(maxValue, 6, 10, true);
                Collection calorieValues = null;
                Iterable calorieTimes3 = item != null ? item.getCalorieTimes() : null;
                if (calorieTimes3 != null) {
                    calorieValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(calorieTimes3, 10));
                    for (CalorieDailyReportItemBean dailyItem : (Iterable<CalorieDailyReportItemBean>) calorieTimes3) {
                        calorieValues.add(dailyItem.getCalories());
                    }
                }
                // The calorie chart differs from the exercise chart only in its bar color and in
                // reading getCalories.
                DetailsGeneralChartView chartView2 = detailsGeneralChartView2.setChartType(layoutType).setBarColor(Color.parseColor("#FF6E4D")).setYLabels(new ArrayList(yLabels2));
                Integer topLabel2 = StringUtils2.toIntOrNull((String) yLabels2.get(yLabels2.size() - 1));
                // Falls back to a top of 1000 when the last calorie label is not numeric.
                chartView2.setData(topLabel2 != null ? topLabel2 : 1000, new ArrayList(calorieValues));
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate LayoutEmergencyItemViewBinding from parent.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutEmergencyItemViewBinding binding;

        public final LayoutEmergencyItemViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutEmergencyItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutEmergencyItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // With bit 2 set, the binding is inflated without attaching it to parent. Otherwise
            // the binding argument is kept.
            this(parent, (mask & 2) != 0 ? LayoutEmergencyItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
