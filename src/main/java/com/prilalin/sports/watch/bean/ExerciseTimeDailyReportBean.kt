/*
 * Wraps a mutable list of daily exercise-time entries in one bean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTimeDailyReportBean(
    val list: ArrayList<ExerciseTimeDailyReportItemBean>,
) : BaseB()
