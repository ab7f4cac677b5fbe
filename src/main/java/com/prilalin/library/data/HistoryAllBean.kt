/*
 * Groups HomeCoursesBean entries under one time label, in a mutable ArrayList.
 */
package com.prilalin.library.data

data class HistoryAllBean(
    val time: String,
    val data: ArrayList<HomeCoursesBean>
): BaseB()
