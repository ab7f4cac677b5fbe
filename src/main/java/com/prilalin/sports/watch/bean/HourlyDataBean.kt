/*
 * Pairs an index idx with a duration, both immutable Ints.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class HourlyDataBean(
    val idx: Int,
    val duration: Int, //持续时间
) : BaseB()
