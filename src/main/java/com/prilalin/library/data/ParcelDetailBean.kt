/*
 * Holds one parcel's shipper, delivery and order numbers, address, item lines and flow entries.
 */
package com.prilalin.library.data

data class ParcelDetailBean(
    val shipperName: String,
    val deliveryNo: String,
    val orderNo: String,
    val address: ParcelAddressBean,
    val details: ArrayList<ParcelDetailListBean>,
    val flows: ArrayList<MaterialFlowBean>
) : BaseB()
