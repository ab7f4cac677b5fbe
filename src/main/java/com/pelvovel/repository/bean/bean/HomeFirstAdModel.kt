/*
 * A home section holding position1 ads as a nullable list of AdModel lists.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.AdModel

class HomeFirstAdModel : HomeDataB() {
    var position1: List<List<AdModel>>? = null
}
