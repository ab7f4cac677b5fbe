/*
 * Gson bean holding WeChat payment parameters, copied field by field by requestPayForWechat.
 */
package com.pelvovel.payment

import com.google.gson.annotations.SerializedName
import com.prilalin.library.data.BaseB

/**
 * 发起微信支付请求
 */
class WechatPayRequestB : BaseB() {
    var appid: String = ""
    var prepayid: String = ""
    var partnerid: String = ""

    /**
     * The JSON key is package, which is a Kotlin keyword.
     */
    @SerializedName("package")
    var packageStr: String = ""
    var noncestr: String = ""
    var timestamp: String = ""
    var sign: String = ""
}
