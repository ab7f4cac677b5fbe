/*
 * Holds one page of ReviewBean items plus its paging counts and totals.
 */
package com.prilalin.library.data

data class CurriculumReviewBean(
        val list: ArrayList<ReviewBean>,
        val pageNum: Int,
        val pageSize: Int,
        val totalSize: Int,
        val totalPage: Int
): BaseB()
