/*
 * Payment outcome event that also echoes back order number and type.
 */
package com.pelvovel.payment

class PayResultWebEventB(val payResult: Int, val orderNo: String, val type: Int) {

    companion object {
        const val PAY_SUCCESS = 1
        const val PAY_FAIL = 2
        const val PAY_CANCEL = 3
    }
}
