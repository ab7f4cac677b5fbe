/*
 * Groups an order number, a channel, an amount kept as text, and its PayInfoBean.
 */
package com.prilalin.library.data

data class InitiatePaymentBean(
    val orderNo: String,
    val channel: String,
    val payableAmount: String,
    val payInfo: PayInfoBean
):BaseB()
