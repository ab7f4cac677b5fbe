package com.prilalin.library.data

//获取sku列表
data class SkuStockGetNoStockNewBean(
    val type: String,
    val list: ArrayList<SkuStockGetNoStockBean>
) : BaseB()
