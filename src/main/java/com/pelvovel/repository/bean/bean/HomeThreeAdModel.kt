/*
 * Home-data bean whose nullable position3 field holds nested AdModel lists.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.AdModel

class HomeThreeAdModel : HomeDataB() {
    var position3: List<List<AdModel>>? = null
}
