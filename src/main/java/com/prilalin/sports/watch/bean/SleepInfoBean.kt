/*
 * Wraps a mutable list of SleepDataBean sleep records as one object.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class SleepInfoBean (
    val itemList:MutableList<SleepDataBean>
): BaseB()
