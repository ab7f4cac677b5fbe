/*
 * One shopping cart entry; price is text, and totalChapter and subscribeCnt default to 0.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class ShopCartItemB : BaseB() {
    var productId: Int = 0
    var type: Int = 0
    var picUrl: String? = null
    var title: String? = null
    var price: String? = null
    var totalChapter: Int = 0
    var subscribeCnt: Int = 0
}
