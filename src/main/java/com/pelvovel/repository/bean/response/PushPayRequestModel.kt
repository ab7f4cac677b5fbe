/*
 * Extends BaseB with four nullable payment fields, all null until assigned.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class PushPayRequestModel : BaseB() {
    var orderNo:String? = null
    var accountAmount:Double? = null
    var onlineAmount:Double? = null
    var onlineChannel:String? = null
}
