/*
 * Pairs a list of ReviewBean items with a separate totalSize count.
 */
package com.prilalin.library.data

data class ReviewBeanList(
        val list: ArrayList<ReviewBean>,
        val totalSize: Int
) : BaseB()
