/*
 * Holds one recommended product's id, picture link, title and price, with the price kept as text.
 */
package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

class GuessYouLikeBean : BaseB() {
    var productId: Int = 0
    var picUrl: String? = null
    var title: String? = null
    var price: String? = null
}
