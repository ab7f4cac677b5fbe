/*
 * Holds paged ReviewBean records with total, pages, size and current page values.
 */
package com.prilalin.library.data

data class ReviewRecordBeanList(
        val records: ArrayList<ReviewBean>,
        val total: Int,
        val pages: Int,
        val size: Int,
        val current: Int
) : BaseB()
