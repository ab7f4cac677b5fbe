/*
 * Holds a payment order's pre-payment info and order number; both default to empty strings.
 */
package com.pelvovel.repository.bean

import com.prilalin.library.data.BaseB

class Order4PayB : BaseB() {
    /**
     * 预支付信息
     */

    var payInfo = ""
    /**
     * 订单号
     */
    var orderNo = ""

}
