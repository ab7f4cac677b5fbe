/*
 * One shipment record with order number, shipper and delivery fields and details, where only
 * isChoose can be changed after construction.
 */
package com.prilalin.library.data

data class ParcelBean(
    val id:Int,
    val orderNo:String,
    val shipperCode:String,
    val deliveryNo:String,
    val deliverTime:String,
    var isChoose:Boolean,
    val details:ArrayList<ParcelDetailsBean>
):BaseB()
