/*
 * Holds one page of RewardCenterRecordItemBean items with its page number, page size and totals.
 */
package com.prilalin.library.data

data class RewardCenterRecordBean(
        val list: ArrayList<RewardCenterRecordItemBean>,
        val pageNum: Int,
        val pageSize: Int,
        val totalSize: Int,
        val totalPage: Int
) : BaseB()
