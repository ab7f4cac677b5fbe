/*
 * Groups a type code, a date string and hourly data entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class ReportCaloriesSaveBean(
    val type: Int,
    val date: String,
    val hourlyDateList: ArrayList<HourlyPostDataBean>
) : BaseB()
