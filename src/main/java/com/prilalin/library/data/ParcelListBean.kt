/*
 * One page of parcels, with page number, size and total counts.
 */
package com.prilalin.library.data

data class ParcelListBean(
    val list: ArrayList<ParcelBean>,
    val pageNum: Int,
    val pageSize: Int,
    val totalSize: Int,
    val totalPage: Int
) : BaseB()
