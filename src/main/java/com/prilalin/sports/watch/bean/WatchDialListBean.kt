/*
 * Wraps a mutable ArrayList of dial items in a data class.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class WatchDialListBean(
    val list: ArrayList<WatchDialItemBean>,
) : BaseB()
