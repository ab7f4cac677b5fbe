/*
 * Event carrying a payment outcome, one of three codes below.
 */
package com.pelvovel.payment

class PayResultEventB(val payResult: Int) {

    companion object {
        const val PAY_SUCCESS = 1
        const val PAY_FAIL = 2
        const val PAY_CANCEL = 3
    }
}
