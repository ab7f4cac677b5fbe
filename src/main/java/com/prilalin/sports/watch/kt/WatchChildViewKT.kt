/*
 * Builds detached summary views for watch exercise statistics from one WatchExerciseStatAll. Each
 * builder inflates a layout without a parent, fills its text fields from the data, and attaches
 * click listeners that open a record's detail screen. The returned view must be added to a
 * container by the caller. Every detail link picks its screen the same way: a category id of 2 or
 * 3 opens the daily-movement details, and any other value opens the single-day running/cycling
 * details, passing the matching record id.
 */
package com.prilalin.sports.watch.kt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.WatchExerciseStatAll
import unnamed.TimeUtils
import unnamed.WatchNavigator
import unnamed.setOnSingleClickListener

object WatchChildViewKT {
     /**
      * Returns the calorie summary view. Total and maximum calories are divided by 1000 and shown
      * with a kilocalorie suffix, alongside the name of the highest-calorie exercise and a link to
      * that exercise's record. Inflating with a null root means layout_ attributes on the layout's
      * root are not applied until the caller adds the view to a parent.
      */
     fun getTotalConsumptionData(
         context: Context,
         data: WatchExerciseStatAll
     ): View {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_total_consumption_data_view, null)
        val tvTotalConsumption = inflate.findViewById<TextView>(R.id.tvTotalConsumption)
        val tvMaximumConsumption = inflate.findViewById<TextView>(R.id.tvMaximumConsumption)
        val tvAtMost = inflate.findViewById<TextView>(R.id.tvAtMost)
        val tvLookDetailsDuration = inflate.findViewById<TextView>(R.id.tvLookDetailsDuration)
        tvTotalConsumption.text = "${data.totalCalories / 1000}千卡"
        tvMaximumConsumption.text = "${data.maxCalories / 1000}千卡"
        tvAtMost.text = data.mostCaloriesExercise

        tvLookDetailsDuration.setOnSingleClickListener {
            // The record opened is maxCaloriesId, the one behind the maximum shown above, routed
            // by its own category id.
            if (data.maxCaloriesCateId == 2 || data.maxCaloriesCateId == 3) {
                WatchNavigator.openDetailsDailyMovement(context, data.maxCaloriesId)
            } else {
                WatchNavigator.openDetailsSingleDayRunningCycling(
                    context,
                    data.maxCaloriesId
                )
            }
        }
        return inflate
    }

     /**
      * Returns the duration summary view. Total and longest durations go through
      * TimeUtils.formatDurationShort, and the earliest and latest record times go through
      * formatHourMinute. Three links each open the record behind the value shown next to it.
      */
     fun getTotalExerciseDataView(
         context: Context,
         data: WatchExerciseStatAll
     ): View {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.layout_total_exercise_data_view, null)
        val tvTotalDuration = inflate.findViewById<TextView>(R.id.tvTotalDuration)
        val tvLongestProject = inflate.findViewById<TextView>(R.id.tvLongestProject)
        val tvLongestSingleTime = inflate.findViewById<TextView>(R.id.tvLongestSingleTime)
        val tvEarliest = inflate.findViewById<TextView>(R.id.tvEarliest)
        val tvTheLatest = inflate.findViewById<TextView>(R.id.tvTheLatest)
        val tvLookDetailsDuration = inflate.findViewById<TextView>(R.id.tvLookDetailsDuration)
        val tvLookEarliest = inflate.findViewById<TextView>(R.id.tvLookEarliest)
        val tvLookTheLatest = inflate.findViewById<TextView>(R.id.tvLookTheLatest)
        tvTotalDuration.text = TimeUtils.formatDurationShort(data.totalDuration)
        tvLongestProject.text = data.longestExercise
        tvLongestSingleTime.text = TimeUtils.formatDurationShort(data.longestDuration)
        tvEarliest.text = TimeUtils.formatHourMinute(data.earliestRecordTime)
        tvTheLatest.text = TimeUtils.formatHourMinute(data.latestRecordTime)


        // Uses the longest-duration record's category and id, so the link opens the session
        // counted as the longest single time.
        tvLookDetailsDuration.setOnSingleClickListener {
            if (data.longestDurationCateId == 2 || data.longestDurationCateId == 3) {
                WatchNavigator.openDetailsDailyMovement(context, data.longestDurationId)
            } else {
                WatchNavigator.openDetailsSingleDayRunningCycling(
                    context,
                    data.longestDurationId
                )
            }
        }

        // Opens the record whose time is shown as earliest, routed by that record's own category
        // id.
        tvLookEarliest.setOnSingleClickListener {
            if (data.earliestRecordCateId == 2 || data.earliestRecordCateId == 3) {
                WatchNavigator.openDetailsDailyMovement(context, data.earliestRecordId)
            } else {
                WatchNavigator.openDetailsSingleDayRunningCycling(
                    context,
                    data.earliestRecordId
                )
            }
        }

        // The same routing applies to the latest record. Each link reads its own category and id
        // fields, so the three links can lead to different detail screens.
        tvLookTheLatest.setOnSingleClickListener {
            if (data.latestRecordCateId == 2 || data.latestRecordCateId == 3) {
                WatchNavigator.openDetailsDailyMovement(context, data.latestRecordId)
            } else {
                WatchNavigator.openDetailsSingleDayRunningCycling(
                    context,
                    data.latestRecordId
                )
            }
        }
        return inflate
    }
}
