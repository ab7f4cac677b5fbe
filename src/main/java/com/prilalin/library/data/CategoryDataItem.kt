/*
 * One category entry; only isChoose is mutable, tracking its selection.
 */
package com.prilalin.library.data

data class CategoryDataItem(
    val couponId: Int,
    val name: String,
    val nameCode: String,
    var isChoose : Boolean = false,
): BaseB()
