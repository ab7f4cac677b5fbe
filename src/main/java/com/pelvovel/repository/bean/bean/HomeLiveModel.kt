/*
 * A home section listing live entries; liveList stays null until it is set.
 */
package com.pelvovel.repository.bean.bean

import com.pelvovel.repository.bean.response.LiveModel

class HomeLiveModel : HomeDataB() {
    var liveList: ArrayList<LiveModel>? = null
}
