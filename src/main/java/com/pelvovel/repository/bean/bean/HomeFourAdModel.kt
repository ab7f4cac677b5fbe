/*
 * A home section holding position4 ads as a nullable list of AdModel lists.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.AdModel

class HomeFourAdModel : HomeDataB() {
    var position4: List<List<AdModel>>? = null
}
