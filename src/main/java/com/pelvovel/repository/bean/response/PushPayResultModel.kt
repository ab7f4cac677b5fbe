/*
 * Extends BaseB with nullable payment result fields, including a nested PayInfoModel and a Long
 * expiry value.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class PushPayResultModel : BaseB() {
    var orderNo:String? = null
    var orderType:String? = null
    var onlineChannel:String? = null
    var onlineAmount:Double? = null
    var payInfo:PayInfoModel? = null
    var expire:Long? = null
}
