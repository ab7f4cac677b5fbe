/*
 * Holds an order number, its status string and a list of SkuBeanList entries.
 */
package com.prilalin.library.data

data class OrderCreatePostCallData(
    val orderNo:String,
    val orderStatus:String,
    val skuList:ArrayList<SkuBeanList>
):BaseB()
