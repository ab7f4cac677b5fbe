/*
 * One sleep span: a type code, start and end times, duration.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepData (
    val type:Int,
    val startTime: Long,
    val endTime: Long,
    val duration: Long
):BaseB()
