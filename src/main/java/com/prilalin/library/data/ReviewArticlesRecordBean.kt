/*
 * Holds one page of ReviewBean items with its page number, page size and totals.
 */
package com.prilalin.library.data

data class ReviewArticlesRecordBean(
        val list: ArrayList<ReviewBean>,
        val pageNum: Int,
        val pageSize: Int,
        val totalSize: Int,
        val totalPage: Int
) : BaseB()
