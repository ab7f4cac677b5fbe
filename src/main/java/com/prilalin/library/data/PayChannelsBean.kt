/*
 * Payment channel entry; payable amount and selection stay mutable, selection defaults false.
 */
package com.prilalin.library.data

data class PayChannelsBean(
    val code: String,
    val logo: String,
    val title: String,
    var payableAmount: String,
    var isSelect: Boolean = false
):BaseB()
