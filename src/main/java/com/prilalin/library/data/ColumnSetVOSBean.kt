/*
 * Groups a set of column chapters under one id and title.
 */
package com.prilalin.library.data

data class ColumnSetVOSBean(
    val id: Int,
    val title: String,
    val columnChapterVOS: ArrayList<ColumnChapterVOSBean>
):BaseB()
