/*
 * One sale's detail answer: describe text, a list of condition rules, and products grouped by
 * category, where each group's productList holds ProductItemBean entries.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class SpecialSaleDetailB : BaseB() {
    var describe: String? = null
    var condition: ArrayList<ConditionBean>? = null
    var productList: ArrayList<ProductListBean>? = null

    class ConditionBean : BaseB() {
        var amount: String? = null
        var discountAmount: String? = null
        var remark: String? = null
    }

    class ProductListBean : BaseB() {
        var category: String? = null
        var productList: ArrayList<ProductItemBean>? = null
    }

    class ProductItemBean : BaseB() {
        var productId: Int = 0
        var type: Int = 0
        var picUrl: String? = null
        var title: String? = null
        var price: String? = null
        var totalChapter: Int = 0
        var subscribeCnt: Int = 0
        /**
         * Defaults to false, so a product the answer does not flag reads as not added to the cart.
         */
        var isAddShopCart: Boolean = false
    }
}
