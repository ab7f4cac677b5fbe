package com.prilalin.library.data

import java.util.ArrayList

/**
 * @Description: 提交售后选择商品类
 */
data class OrderAfterSalesBean(
    val coverImage: String,
    val fullTitle: String,
    val skuName: String,
    val quantity: Int,
    val afterSaleType: ArrayList<Int>,
    val isAfterSale: Int,
    val afterSaleNum: Int,
    val amount: String,
    var maxQuantity: Int,
    var maxAmount: String,
    val businessType: String,
    val typeCode: String
) : BaseB()
