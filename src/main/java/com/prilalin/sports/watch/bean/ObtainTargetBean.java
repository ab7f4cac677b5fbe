/*
 * Holds daily targets for calories burned, exercise duration and step count, plus a reminder flag.
 * All four are boxed Integers that callers read and write through plain accessors.
 */
package com.prilalin.sports.watch.bean;

import com.prilalin.library.data.BaseB;

public final class ObtainTargetBean extends BaseB {
    /**
     * Boxed so that an unset target stays null. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer caloriesBurned;
    private Integer exerciseDuration;
    private Integer stepCount;
    /**
     * Defaults to 1, while the three targets default to null.
     */
    private Integer isReminderEnabled = 1;

    public final Integer getCaloriesBurned() {
        return this.caloriesBurned;
    }

    public final Integer getExerciseDuration() {
        return this.exerciseDuration;
    }

    public final Integer getStepCount() {
        return this.stepCount;
    }

    public final Integer isReminderEnabled() {
        return this.isReminderEnabled;
    }

    public final void setCaloriesBurned(Integer caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    public final void setExerciseDuration(Integer exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public final void setReminderEnabled(Integer isReminderEnabled) {
        this.isReminderEnabled = isReminderEnabled;
    }

    public final void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }
}
