/*
 * Pairs an Int type with optional column, course and goods items, each defaulting to null.
 */
package com.prilalin.library.data

data class ConvergeBean(
    val type: Int, val column: RecordsBean? = null,
    val course: OverClassItemBean? = null,
    val goods: GoodsBean.GoodsData? = null
) : BaseB()
