/*
 * Wraps a mutable ArrayList of indexed calorie entries forming one daily report.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class CalorieDailyReportBean(
    val list:ArrayList<CalorieDailyReportItemBean>
):BaseB()
