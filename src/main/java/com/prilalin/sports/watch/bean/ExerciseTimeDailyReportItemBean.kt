/*
 * Pairs an index with an exercise-time value; both take part in equality.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ExerciseTimeDailyReportItemBean (
    val idx: Int,// 时间 周数
    val exerciseTime: Int// 运动时长
): BaseB()
