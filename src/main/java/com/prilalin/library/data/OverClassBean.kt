/*
 * Holds one page of OverClassItemBean entries along with the page number, page size and total
 * counts.
 */
package com.prilalin.library.data

data class OverClassBean(
    val list:ArrayList<OverClassItemBean>,
    val pageNum:Int,
    val pageSize:Int,
    val totalSize:Int,
    val totalPage:Int
):BaseB()
