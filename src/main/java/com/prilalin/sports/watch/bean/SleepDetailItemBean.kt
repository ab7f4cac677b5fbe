/*
 * Pairs a sleep type code with a timestamp, in the opposite constructor and destructuring order
 * from SleepDataDetailsBean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepDetailItemBean(val sleepType: Int, val time: Long) : BaseB()
