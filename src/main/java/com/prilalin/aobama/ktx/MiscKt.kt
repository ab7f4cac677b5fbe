/*
 * Parses a JSON string into a WechatPayRequestB by copying seven string fields, with the key
 * "package" going to packageStr.
 */
package com.prilalin.aobama.ktx

import com.pelvovel.payment.WechatPayRequestB

import org.json.JSONObject

/**
 * 将字符串转成微信支付的对象
 */
fun String.convertToWechatPayB(): WechatPayRequestB {
    // JSONObject and getString throw JSONException on malformed text or a missing key, so no
    // partly filled object is returned.
    val objRequest = JSONObject(this)
    return WechatPayRequestB().apply {
        appid = objRequest.getString("appid")
        prepayid = objRequest.getString("prepayid")
        partnerid = objRequest.getString("partnerid")
        packageStr = objRequest.getString("package")
        noncestr = objRequest.getString("noncestr")
        timestamp = objRequest.getString("timestamp")
        sign = objRequest.getString("sign")
    }
}
