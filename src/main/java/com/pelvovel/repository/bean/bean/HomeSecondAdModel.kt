/*
 * Home-data bean whose nullable position2 field holds nested AdModel lists.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.AdModel

class HomeSecondAdModel : HomeDataB() {
    var position2: List<List<AdModel>>? = null
}
