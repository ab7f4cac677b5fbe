/*
 * Mutable order-item bean on BaseB. Numeric fields start at zero, price texts start empty, and
 * picPath and title start null.
 */
package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

class OrderGiftItemB : BaseB() {

    var type = 0
    var orderId: Int = 0
    var picPath: String? = null
    var price: String = ""
    var priceStr: String = ""
    var originalPrice: String = ""
    var originalPriceStr: String = ""
    var productId: Int = 0
    var productType: Int = 0
    var cnt: Int = 0
    var title: String? = null
}
