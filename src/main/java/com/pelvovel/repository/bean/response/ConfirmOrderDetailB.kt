/*
 * Response bean for order confirmation, combining an OrderInfoBean with amounts, product and gift
 * lists, a list of CouponItemB entries and an available happiness value.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.bean.OrderGiftItemB
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.prilalin.library.data.BaseB

class ConfirmOrderDetailB : BaseB() {

    class CouponItemB : BaseB() {

        var couponId: Int = 0
        /**
         * startTime and endTime are plain Int values.
         */
        var endTime: Int = 0
        var productFlag: Int = 0
        var productIds: List<Int>? = null
        var remark: String? = null
        var startTime: Int = 0
        var status: Int = 0
        var title: String? = null
        var discountAmount: String = ""
    }


    class OrderInfoBean : BaseB() {


        /**
         * Amounts here are Strings rather than numbers, so callers must parse them before doing
         * arithmetic.
         */
        var discountAmount: String = ""
        var usedHappiness: Int = 0
        var logisticsStatus: Int = 0
        var payAmount: String = ""
        var originalAmount: String = ""
        var productList: List<OrderProductItemB>? = null
        var giftList: List<OrderGiftItemB>? = null
    }

    var orderInfo: OrderInfoBean? = null
    /**
     * couponList is null until set, and happiness below is a String that defaults to "0".
     */
    var couponList: ArrayList<CouponItemB>? = null

    //可用营动力
    var happiness: String = "0"
}
