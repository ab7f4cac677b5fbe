/*
 * Hands the access and refresh tokens to the page in a Tencent SDK WebView by calling its callMs
 * function with a quoted JSON string, ignoring the result.
 */
package com.prilalin.aobama.utils

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.pelvovel.universalib.ktx.toJson

class WebActionHelper(val webview: WebView) {
    fun setToken(accessToken:String,refreshToken:String){
        var token = mapOf("accessToken" to accessToken,"refreshToken" to refreshToken).toJson()
        webview.evaluateJavascript("javascript:callMs('setToken','${token}')",
            ValueCallback<String> {  })
    }
}
