/*
 * Pairs a list of HotArticleItemBean entries with page number, page size and total counts.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class HotArticleBean(
    val list: ArrayList<HotArticleItemBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
