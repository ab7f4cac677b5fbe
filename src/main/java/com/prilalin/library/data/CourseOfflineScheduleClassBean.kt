/*
 * Immutable data holder of eight non-null properties, with equality and copy generated from all of
 * them.
 */
package com.prilalin.library.data

/**
 * startDate and cnt are held as Strings, so any date or numeric use needs parsing.
 */
data class CourseOfflineScheduleClassBean (
                                           val id: Int,
                                           val city: String,
                                           val startDate: String,
                                           val maxSelectTimePoint: Int,
                                           val sheduleClassCnt: Int,
                                           val courseClassName: String,
                                           val cntType: Int,
                                           val cnt: String) : BaseB()
