/*
 * Immutable hourly record whose date and hour may be null, while the three counts default to zero.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HourlyPostDataBean(
    val date: Long? = null,
    val hour: Int? = null,
    val num: Int = 0,
    val minNum: Int = 0,
    val maxNum: Int = 0
): BaseB()
