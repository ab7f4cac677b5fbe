/*
 * Carries one page of after-sales entries together with its paging counters.
 */
package com.prilalin.library.data

/**
 * pageNum and pageSize describe this page, while totalSize and totalPage cover the whole result.
 */
data class SalesApplyLisBean(
    val list: ArrayList<SalesApplyData>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int,
) : BaseB()
