/*
 * Holds one mutable list of SkuStockGetNoStockBean items, and extends BaseB.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class SkuStockGet(
    val list: ArrayList<SkuStockGetNoStockBean>
):BaseB()
