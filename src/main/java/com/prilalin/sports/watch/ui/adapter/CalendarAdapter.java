/*
 * Lays out calendar days in a grid of seven equal columns. Each cell shows a number, a gradient
 * progress ring and a highlight for the selected day or today. In month mode the cell shows the
 * day of the month and hides days from other months; with weekMode set it shows the week value and
 * keeps every cell visible. The ring is filled from the day's ExerciseInfoBean when there is one,
 * and otherwise reset to its default values, so a recycled cell does not keep the previous day's
 * ring. Both paths pass whether the day is today or already past.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.CalendarDay;
import com.prilalin.library.data.ExerciseInfoBean;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.LayoutCalendarItemViewBinding;
import com.prilalin.sports.watch.weiget.GradientCircleProgressView;

import unnamed.ScreenUtils;

public final class CalendarAdapter extends BaseQuickAdapter<CalendarDay, CalendarAdapter.VH> {
   /**
    * Chooses which CalendarDay value is drawn and whether out-of-month days stay visible; it is
    * public and not final, so it can change after construction.
    */
   public boolean weekMode;

   /**
    * The no-argument form starts in month mode.
    */
   public CalendarAdapter() {
      this(false);
   }

   public CalendarAdapter(boolean weekMode) {
      super();
      this.weekMode = weekMode;
   }

   @Override
   public CalendarAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      return new CalendarAdapter.VH(parent);
   }

   @Override
   public void onBindViewHolder(CalendarAdapter.VH holder, int position, CalendarDay day) {
      LayoutCalendarItemViewBinding binding = holder.getBinding();
      // Width comes from the whole screen on each bind, not from the parent, so cell size follows
      // the screen even if the list is narrower.
      int width = ScreenUtils.getScreenWidth(this.getContext());
      // Each cell takes a seventh of the screen width and the full height.
      // For example, a 1080 px screen gives 154 px per cell, with the integer division dropping
      // the remainder.
      binding.mLinear.setLayoutParams(new ViewGroup.LayoutParams(width / 7, ViewGroup.LayoutParams.MATCH_PARENT));
      // weekMode shows getWeek while month mode shows getDay; in month mode a null day shows as
      // the text "null".
      if (this.weekMode) {
         binding.mCalendar.setText(String.valueOf(day != null ? day.getWeek() : null));
      } else {
         binding.mCalendar.setText(String.valueOf(day != null ? Integer.valueOf(day.getDay()) : null));
      }

      // In month mode, days outside the current month are made INVISIBLE rather than GONE, so
      // they still hold their grid slot. In weekMode every cell stays VISIBLE.
      if (day != null && day.isCurrentMonth()) {
         binding.mLinear.setVisibility(View.VISIBLE);
      } else if (this.weekMode) {
         binding.mLinear.setVisibility(View.VISIBLE);
      } else {
         binding.mLinear.setVisibility(View.INVISIBLE);
      }

      ExerciseInfoBean info;
      if (day != null) {
         info = day.getExerciseInfo();
      } else {
         info = null;
      }

      // The ring gets the six values only when the day carries exercise info; a null day or
      // missing info takes the reset path below.
      if (info != null) {
         GradientCircleProgressView mGradientCircle = binding.mGradientCircle;
         boolean pastOrToday;
         // The flag is true for a day before today or for today itself, and false only for a
         // future day or a null day.
         if ((day == null || !day.isBeforeCurrentDay()) && (day == null || !day.isToday())) {
            pastOrToday = false;
         } else {
            pastOrToday = true;
         }

         ExerciseInfoBean exerciseInfo;
         int caloriesBurned;
         // Each of the six reads gives the day's value, or 0 without a day or info. The first
         // three are the day's totals and the last three their today-named counterparts, passed to
         // setValuesT in that order.
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            caloriesBurned = exerciseInfo.getCaloriesBurned();
         } else {
            caloriesBurned = 0;
         }

         int exerciseDuration;
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            exerciseDuration = exerciseInfo.getExerciseDuration();
         } else {
            exerciseDuration = 0;
         }

         int stepCount;
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            stepCount = exerciseInfo.getStepCount();
         } else {
            stepCount = 0;
         }

         int todayCaloriesBurned;
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            todayCaloriesBurned = exerciseInfo.getTodayCaloriesBurned();
         } else {
            todayCaloriesBurned = 0;
         }

         int todayExerciseDuration;
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            todayExerciseDuration = exerciseInfo.getTodayExerciseDuration();
         } else {
            todayExerciseDuration = 0;
         }

         int todayStepCount;
         if (day != null && (exerciseInfo = day.getExerciseInfo()) != null) {
            todayStepCount = exerciseInfo.getTodayStepCount();
         } else {
            todayStepCount = 0;
         }

         mGradientCircle.setValuesT(pastOrToday, caloriesBurned, exerciseDuration, stepCount, todayCaloriesBurned,
            todayExerciseDuration, todayStepCount);
      } else {
         GradientCircleProgressView mGradientCircle = binding.mGradientCircle;
         boolean pastOrToday;
         if ((day == null || !day.isBeforeCurrentDay()) && (day == null || !day.isToday())) {
            pastOrToday = false;
         } else {
            pastOrToday = true;
         }

         // Only the flag is passed; mask 126 leaves the six values at the view's defaults
         GradientCircleProgressView.setValuesDefault(mGradientCircle, pastOrToday, 0, 0, 0, 0, 0, 0, 126, null);
      }

      // Selected and today get the same filled dot and white text, with selection checked first.
      // Every other day gets a transparent background and dark text, which also clears a dot left
      // from an earlier bind of the holder.
      if (day != null && day.isSelected()) {
         binding.mCalendar.setBackgroundResource(R.drawable.shape_dot_fd5213_bg);
         binding.mCalendar.setTextColor(Color.parseColor("#ffffff"));
      } else if (day != null && day.isToday()) {
         binding.mCalendar.setBackgroundResource(R.drawable.shape_dot_fd5213_bg);
         binding.mCalendar.setTextColor(Color.parseColor("#ffffff"));
      } else {
         binding.mCalendar.setBackgroundColor(Color.parseColor("#00000000"));
         binding.mCalendar.setTextColor(Color.parseColor("#222222"));
      }
   }

   /**
    * Cell holder; the one-argument constructor inflates the cell layout without attaching it to
    * parent.
    */
   public static final class VH extends RecyclerView.ViewHolder {
      public final LayoutCalendarItemViewBinding binding;

      public VH(ViewGroup parent) {
         this(parent, LayoutCalendarItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH(ViewGroup parent, LayoutCalendarItemViewBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final LayoutCalendarItemViewBinding getBinding() {
         return this.binding;
      }
   }
}
