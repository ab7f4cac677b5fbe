/*
 * Binds one ExerciseListItemBean per RecyclerView row into a shared layout whose frame holds a
 * chart or image chosen by the item's category type. onCreateViewHolder inflates the same layout
 * for every view type. onBindViewHolder clears the frame, then branches on getCateType: a track
 * image (1), an hourly motion chart (2), a heart-rate or blood-oxygen daily view (3, 4) or a sleep
 * chart (5). Each branch fills the title, icon, a headline value in tvDurationExercise and a date
 * in tvExerciseTime, and builds its chart view afresh on every bind.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.ExerciseListItemBean;
import com.prilalin.sports.watch.databinding.LayoutSportsDataBinding;
import com.prilalin.sports.watch.kt.DataKt;
import com.prilalin.sports.watch.weiget.HeartBloodDailyStatisticsView;
import com.prilalin.sports.watch.weiget.SleepMonitoringChartTableView;
import com.prilalin.sports.watch.weiget.UnifiedMotionChartView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;
import unnamed.TimeUtils;

/**
 * Items come from BaseQuickAdapter's list and the adapter keeps no state of its own, so everything
 * a row shows comes from its item at bind time.
 */
public final class SportsDataAdapter extends BaseQuickAdapter<ExerciseListItemBean, SportsDataAdapter.VH> {

    /**
     * Holds the generated view binding so binds reach the title, icon, text and frame views
     * without lookups.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSportsDataBinding binding;

        public VH(@NonNull ViewGroup parent, @NonNull LayoutSportsDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates against the parent with attachToRoot false, because RecyclerView attaches the
         * row itself; the parent also supplies the Context for the inflater.
         */
        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutSportsDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public LayoutSportsDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * viewType is ignored, so all rows share one layout and every difference between categories is
     * made in onBindViewHolder.
     */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ExerciseListItemBean item) {
        LayoutSportsDataBinding binding = holder.getBinding();
        // Rows are recycled, so the previous item's chart or image must be removed first; without
        // this, views from earlier binds would pile up in the frame.
        binding.mFrameLayout.removeAllViews();
        // 1: 轨迹图, 2: 运动时长图表, 3: 心率, 4: 血氧, 5: 睡眠
        Integer cateType = item != null ? item.getCateType() : null;
        // Nested checks dispatch on cateType; a null item or a value outside 1 to 5 falls through
        // every branch, leaving the frame empty while the title and text views keep what the
        // recycled row last showed.
        if (cateType == null || cateType != 1) {
            if (cateType == null || cateType != 2) {
                if (cateType == null || cateType != 3) {
                    if (cateType == null || cateType != 4) {
                        if (cateType != null && cateType == 5) {
                            binding.tvTitle.setText("睡眠");
                            SleepMonitoringChartTableView mSleepMonitoringChartView =
                                    new SleepMonitoringChartTableView(getContext(), null, 0);
                            binding.mFrameLayout.addView(mSleepMonitoringChartView);

                            binding.mImage.setImageResource(R.drawable.ic_sport_date_sleep);
                            // getTotalSleep is scaled by 60 into seconds for the split below; e.g.
                            // 450 gives 27000, hours 27000 / 3600 = 7, minutes (27000 % 3600) / 60
                            // = 30, shown as 7小时30分 with numbers at size 18 and units at 12.
                            // Missing detail gives 0, shown as 0分.
                            int totalTime = item.getSleepDetail() != null ?
                                    item.getSleepDetail().getTotalSleep() * 60 : 0;
                            int hours = totalTime / 3600;
                            if (hours > 0) {  // 有小时时拆分显示
                                SpanTextBuilder.from(binding.tvDurationExercise).
                                        append(String.valueOf(hours)).size(18).append("小时").size(12).
                                        append(String.valueOf((totalTime % 3600) / 60)).size(18).append("分").size(12).build();
                            } else {  // 只有分钟
                                SpanTextBuilder.from(binding.tvDurationExercise).
                                        append(String.valueOf((totalTime % 3600) / 60)).size(18).append("分").size(12).build();
                            }

                            binding.tvExerciseTime.setText(String.valueOf(item.getSleepDetail() != null ?
                                    item.getSleepDetail().getDateStr() : ""));
                            // Sleep segments are extracted from the raw detail list, which is null
                            // when there is no detail, and copied into a new ArrayList before
                            // being handed to the chart.
                            List sleepRangeItems = DataKt.INSTANCE.
                                    extractSleepSegments(item.getSleepDetail() != null ?
                                            item.getSleepDetail().getSleepDetails() : null);
                            // The chart gets its time range before its data; with no sleep detail
                            // the fixed begin and end values are used so the axis still has a
                            // span.
                            mSleepMonitoringChartView.setTimeRange((item.getSleepDetail() != null ?
                                    item.getSleepDetail().getBeginTime() : 1765810800000L),
                                    (item.getSleepDetail() != null ?
                                            item.getSleepDetail().getEndTime() : 1765839600000L))
                                    .setSleepData(new ArrayList<>(sleepRangeItems));

                        }
                    } else {
                        binding.tvTitle.setText("血氧");
                        HeartBloodDailyStatisticsView mHeartBloodDailyStatisticsView =
                                new HeartBloodDailyStatisticsView(getContext(), null, 0);
                        binding.mFrameLayout.addView(mHeartBloodDailyStatisticsView);

                        binding.mImage.setImageResource(R.drawable.ic_sport_date_boold_oxygen);
                        // A missing detail or a null or empty average shows -- with no date;
                        // otherwise the average string is suffixed with %.
                        if (item.getSpo2Detail() == null || item.getSpo2Detail().getAvgSpo2() == null ||
                                item.getSpo2Detail().getAvgSpo2().isEmpty()) {
                            binding.tvDurationExercise.setText("--");
                            binding.tvExerciseTime.setText("");
                        } else {
                            binding.tvDurationExercise.setText((item.getSpo2Detail() != null ?
                                    item.getSpo2Detail().getAvgSpo2() : null) + "%");
                            binding.tvExerciseTime.setText(String.valueOf(item.getSpo2Detail() != null ?
                                    item.getSpo2Detail().getDateStr() : null));
                        }

                        // The hourly chart is filled even when the average is missing;
                        // buildHourlyPoints gets 2 here and 1 in the heart-rate branch, and this
                        // view's upper value is fixed at 100.
                        ArrayList mArrayList = DataKt.INSTANCE.
                                buildHourlyPoints(2, item.getSpo2Detail() != null ?
                                        item.getSpo2Detail().getHourlySpo2() : null);
                        mHeartBloodDailyStatisticsView.setData(100, mArrayList);
                    }
                } else {
                    binding.tvTitle.setText("心率");
                    HeartBloodDailyStatisticsView mHeartBloodDailyStatisticsView =
                            new HeartBloodDailyStatisticsView(getContext(), null, 0);
                    binding.mFrameLayout.addView(mHeartBloodDailyStatisticsView);

                    binding.mImage.setImageResource(R.drawable.ic_sport_date_heart_rate);
                    // Same empty rule as blood oxygen, but the average is shown with a smaller 次/分
                    // unit through SpanTextBuilder.
                    if (item.getHeartRateDetail() == null || item.getHeartRateDetail().getAvgHeartRate() == null ||
                            item.getHeartRateDetail().getAvgHeartRate().isEmpty()) {
                        binding.tvDurationExercise.setText("--");
                        binding.tvExerciseTime.setText("");
                    } else {
                        binding.tvExerciseTime.setText(String.valueOf(item.getHeartRateDetail() != null ?
                                item.getHeartRateDetail().getDateStr() : null));
                        SpanTextBuilder.from(binding.tvDurationExercise).append(item.getHeartRateDetail() != null ?
                                        item.getHeartRateDetail().getAvgHeartRate() : null).size(18).
                                append("次/分").size(12).build();
                    }

                    ArrayList mArrayList = DataKt.INSTANCE.
                            buildHourlyPoints(1, item.getHeartRateDetail() != null ?
                                    item.getHeartRateDetail().getHourlyHeartRates() : null);
                    // The chart's upper value follows the record's maximum heart rate, falling
                    // back to 100 when there is no detail.
                    mHeartBloodDailyStatisticsView.setData(item.getHeartRateDetail() != null ?
                            item.getHeartRateDetail().getMaxHeartRate() : 100, mArrayList);
                }
            } else {
                // Title and icon come from the item's category; the icon URL goes through
                // String.valueOf, so a null icon is passed on as the text null.
                binding.tvTitle.setText(item != null ? item.getCateName() : null);
                ImageLoadUtils.loadImage(binding.mImage, String.valueOf(item != null ? item.getCateIcon() : null), false);

                UnifiedMotionChartView mUnifiedMotionChartView =
                        new UnifiedMotionChartView(getContext(), null, 0);
                // Hourly data is converted by hourlyDurations for the chart; when it is null, null
                // is passed to the chart instead.
                if (item.getHourlyData() != null) {
                    mUnifiedMotionChartView.setInvalidateDate(TimeUtils.INSTANCE.hourlyDurations(item.getHourlyData()));
                } else {
                    mUnifiedMotionChartView.setInvalidateDate(null);
                }
                binding.mFrameLayout.addView(mUnifiedMotionChartView);
                binding.tvDurationExercise.setText(TimeUtils.INSTANCE.formatDurationShort(item.getDuration()));
                // The duration is split as seconds; e.g. 3725 gives hours 1 and minutes (3725 %
                // 3600) / 60 = 2, shown as 1小时2分, and leftover seconds are dropped.
                int totalTime = item.getDuration();
                int hours = totalTime / 3600;
                if (hours > 0) {  // 有小时时拆分显示
                    SpanTextBuilder.from(binding.tvDurationExercise).
                            append(String.valueOf(hours)).size(18).append("小时").size(12).
                            append(String.valueOf((totalTime % 3600) / 60)).size(18).append("分").size(12).build();
                } else {  // 只有分钟
                    SpanTextBuilder.from(binding.tvDurationExercise).
                            append(String.valueOf((totalTime % 3600) / 60)).size(18).append("分").size(12).build();
                }

                binding.tvExerciseTime.setText(item.getDateStr());
            }
        } else {
            // Category 1 puts the track picture in the frame instead of a chart.
            binding.tvTitle.setText(item != null ? item.getCateName() : null);
            ImageLoadUtils.loadImage(binding.mImage, String.valueOf(item != null ? item.getCateIcon() : null), false);

            ImageView mMapImg = new ImageView(getContext());
            String trackImg = item != null ? item.getTrackImg() : null;
            mMapImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A null or empty track URL falls back to a bundled drawable; CENTER_CROP fills the
            // frame either way.
            if (trackImg == null || trackImg.isEmpty()) {
                mMapImg.setImageResource(R.drawable.ic_weather_management);
            } else {
                ImageLoadUtils.loadImage(mMapImg, String.valueOf(item != null ? item.getTrackImg() : null), false);
            }
            binding.mFrameLayout.addView(mMapImg);

            // The headline here is distance, formatted by formatKilometers, rather than a
            // duration.
            binding.tvDurationExercise.setText(TimeUtils.INSTANCE.formatKilometers(item.getDistance()));
            binding.tvExerciseTime.setText(String.valueOf(item.getDateStr()));

        }
    }
}
