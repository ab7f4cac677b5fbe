/*
 * Holds price and description strings plus a product list. Prices default to empty strings, while
 * descriptions stay null until they are set.
 */
package com.pelvovel.repository.bean.response

import java.util.ArrayList

class OfflinePriceB {
    var foodPrice: String = ""
    var roomPrice: String = ""
    var kidsFoodPrice: String = ""
    var foodDesc: String? = null
    var roomDesc: String? = null
    var kidsFoodDesc: String? = null
    /**
     * Starts as an empty list, so callers can iterate it without a null check.
     */
    var productList: ArrayList<ProductItemBean> = ArrayList()

    class ProductItemBean {
        var productId: String = ""
        var title: String = ""
        var cnt: Int = 0
        var price: String = ""
    }
}
