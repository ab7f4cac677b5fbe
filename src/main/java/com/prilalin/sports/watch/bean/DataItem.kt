/*
 * One integer value recorded at a timestamp, alongside a separate date string.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class DataItem(
    val date: String,
    val time: Long,
    val value: Int
): BaseB()
