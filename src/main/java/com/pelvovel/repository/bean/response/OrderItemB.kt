/*
 * One order in a list. The single-product fields productId, title and price sit beside
 * productList, which holds OrderProductItemB lines when given; discountTypeStr starts empty rather
 * than null.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.prilalin.library.data.BaseB

class OrderItemB : BaseB() {
    var orderId: Int = 0
    var orderNo: String? = null
    var orderStatus: Int = 0
    var payLimitTime: Long = 0
    var realAmount: String? = null
    var discountType: Int = 0
    var discountTypeStr: String = ""
    var grouponStatus: Int = 0
    var productType: Int = 0
    var productId: Int = 0
    var picPath: String? = null
    var title: String? = null
    var price: String? = null
    var productList: ArrayList<OrderProductItemB>? = null
}
