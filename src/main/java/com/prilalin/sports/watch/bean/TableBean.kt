/*
 * Holds an id, a title and an Int, all fixed after construction.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class TableBean(
    val id: Int,
    val title: String,
    val resInt: Int
) : BaseB()
