/*
 * One calorie amount, keyed by an integer index within a daily report.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class CalorieDailyReportItemBean(
    val idx : Int,
    val calories : Int
):BaseB()
