/*
 * Pairs a timestamp with a sleep type code for one stage entry.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepDataDetailsBean(val time: Long, val sleepType: Int) : BaseB()
