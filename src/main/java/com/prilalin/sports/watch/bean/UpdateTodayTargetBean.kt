/*
 * The three target values default to null; the Int reminder flag alone defaults to 1.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class UpdateTodayTargetBean(
    var caloriesBurned: Int? = null,
    var exerciseDuration: Int? = null,
    var stepCount: Int? = null,
    var isReminderEnabled: Int? = 1,
) : BaseB()
