/*
 * Holds sender and receiving addresses plus a list of logistics entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class SalesSendPackage(
    val sendAddress: SendAddressBean,
    val putAddress: SendAddressBean,
    val logisticsList: ArrayList<LogisticsListBean>,
) : BaseB()
