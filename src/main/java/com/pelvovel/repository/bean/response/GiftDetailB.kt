/*
 * Gift details: a type code, title, inviteProductName, nickname, and buyTime held as an Int.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class GiftDetailB : BaseB() {
    var type: Int = 0
    var title: String? = null
    var inviteProductName: String? = null
    var nickname: String? = null
    var buyTime: Int = 0
}
