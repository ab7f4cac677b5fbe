/*
 * Renders the same seven-column calendar cells as CalendarAdapter, with the same day text,
 * visibility rules and progress ring. It differs in two ways: it starts in week mode by default,
 * and it styles the day number by the four combinations of selected and today. A day that is only
 * selected gets a grey dot, and a day that is only today gets coloured text on a clear background.
 * A day that is both gets the filled fd5213 dot with white text.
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

public final class CalendarSundayAdapter extends BaseQuickAdapter<CalendarDay, CalendarSundayAdapter.VH> {
   /**
    * As in CalendarAdapter, picks getWeek or getDay as the text and, when true, keeps out-of-month
    * days visible.
    */
   public boolean weekMode;

   /**
    * Unlike CalendarAdapter, the no-argument form starts in week mode.
    */
   public CalendarSundayAdapter() {
      this(true);
   }

   public CalendarSundayAdapter(boolean weekMode) {
      super();
      this.weekMode = weekMode;
   }

   @Override
   public CalendarSundayAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      return new CalendarSundayAdapter.VH(parent);
   }

   @Override
   public void onBindViewHolder(CalendarSundayAdapter.VH holder, int position, CalendarDay day) {
      LayoutCalendarItemViewBinding binding = holder.getBinding();
      // Cell width is a seventh of the screen width with integer division, so a 1440 px screen
      // gives 205 px cells and the leftover 5 px goes unused.
      int width = ScreenUtils.getScreenWidth(this.getContext());
      binding.mLinear.setLayoutParams(new ViewGroup.LayoutParams(width / 7, ViewGroup.LayoutParams.MATCH_PARENT));
      if (this.weekMode) {
         binding.mCalendar.setText(String.valueOf(day != null ? day.getWeek() : null));
      } else {
         binding.mCalendar.setText(String.valueOf(day != null ? Integer.valueOf(day.getDay()) : null));
      }

      // In month mode out-of-month days become INVISIBLE, not GONE, so the grid columns stay
      // aligned; week mode shows every cell.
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

      // Days with exercise info pass all six values to the ring; other days only reset it, so a
      // recycled cell does not keep an old ring.
      if (info != null) {
         GradientCircleProgressView mGradientCircle = binding.mGradientCircle;
         boolean pastOrToday;
         // True for a past day or today; false for a future or null day.
         if ((day == null || !day.isBeforeCurrentDay()) && (day == null || !day.isToday())) {
            pastOrToday = false;
         } else {
            pastOrToday = true;
         }

         ExerciseInfoBean exerciseInfo;
         int caloriesBurned;
         // Each value falls back to 0 without a day or info. The first three are the day's values
         // and the last three their today-named counterparts, in the order setValuesT takes them.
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

      // The four branches each cover one selected/today pair. Neither gives a clear background and
      // dark text, and selected alone gives the d9d9d9 dot with dark text. Today alone gives a
      // clear background with #FD5213 text, and both give the fd5213 dot with white text. For
      // example, a today cell that becomes selected moves from the third branch to the fourth.
      if (day != null && !day.isSelected() && !day.isToday()) {
         binding.mCalendar.setBackgroundColor(Color.parseColor("#00000000"));
         binding.mCalendar.setTextColor(Color.parseColor("#222222"));
      } else if (day != null && day.isSelected() && !day.isToday()) {
         binding.mCalendar.setBackgroundResource(R.drawable.shape_dot_d9d9d9_bg);
         binding.mCalendar.setTextColor(Color.parseColor("#222222"));
      } else if (day != null && !day.isSelected() && day.isToday()) {
         binding.mCalendar.setBackgroundColor(Color.parseColor("#00000000"));
         binding.mCalendar.setTextColor(Color.parseColor("#FD5213"));
      } else if (day != null && day.isSelected() && day.isToday()) {
         binding.mCalendar.setBackgroundResource(R.drawable.shape_dot_fd5213_bg);
         binding.mCalendar.setTextColor(Color.parseColor("#ffffff"));
      }

   }

   /**
    * Holder for one calendar cell, inflated without attaching to parent.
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
