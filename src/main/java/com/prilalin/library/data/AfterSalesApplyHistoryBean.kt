/*
 * Holds one page of after-sales history entries with page number, size and totals.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class AfterSalesApplyHistoryBean(
    val list: ArrayList<AfterSalesApplyHistoryData>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
): BaseB()
