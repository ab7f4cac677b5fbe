/*
 * Holds three nullable contact strings and a QR code URL that defaults to empty.
 */
package com.pelvovel.repository.bean.response

class PlatformInfoB {
    var customWxId: String? = null
    var siteWeixinId: String? = null
    var siteTel: String? = null
    var wxQrcodeUrl: String = ""
}
