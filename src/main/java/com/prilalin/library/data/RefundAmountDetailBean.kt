/*
 * Carries a refund time and total with discount and payable lists of DiscountRefundListBean
 * entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class RefundAmountDetailBean(
    val discountList: ArrayList<DiscountRefundListBean>,
    val payableList:ArrayList<DiscountRefundListBean>,
    val refundTime: String,
    val totalAmount: String
):BaseB()
