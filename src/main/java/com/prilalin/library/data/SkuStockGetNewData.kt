/*
 * Pairs a list of SkuStockGetNoStockNewBean groups with a list of order-number strings.
 */
package com.prilalin.library.data

data class SkuStockGetNewData(
    val groups: ArrayList<SkuStockGetNoStockNewBean>,
    val orderNos: ArrayList<String>
) : BaseB()
