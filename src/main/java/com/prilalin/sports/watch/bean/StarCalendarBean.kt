/*
 * Holds a success flag, message and code alongside a list of StarCalendarDataBean entries.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class StarCalendarBean(
    val success: Boolean,
    val msg: String,
    val code: Int,
    val data: ArrayList<StarCalendarDataBean>
) : BaseB()
