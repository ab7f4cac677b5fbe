/*
 * One period with an id, text, begin and end Long values and a count; type, selection (false by
 * default) and three nullable entry lists are reassignable.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class StepsStatItemBean(
    var type: Int,
    val id: Int,
    val desc: String,
    val beginDate: Long,
    val endDate: Long,
    val num: Int,
    var isChoose: Boolean = false,
    var list: ArrayList<StepsDailyReportItemBean>?,
    var calorieList: ArrayList<CalorieDailyReportItemBean>?,
    var timeList: ArrayList<ExerciseTimeDailyReportItemBean>?,
) : BaseB()
