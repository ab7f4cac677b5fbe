/*
 * One page of chapter results, with its page number, page size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class SearchOverClassBean(
    val list: ArrayList<ColumnChapterVOSBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int,
) : BaseB()
