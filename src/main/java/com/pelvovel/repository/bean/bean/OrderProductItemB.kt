/*
 * One line of an order's productList; price stays a string, so the text reads back exactly as the
 * server sent it.
 */
package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

class OrderProductItemB : BaseB() {
    var productId: Int = 0
    var productType: Int = 0
    var name: String? = null
    var relationName: String? = null
    var picPath: String? = null
    var title: String? = null
    var feeName: String? = null
    var price: String? = null
    var cnt: Int = 0
}
