/*
 * Holds payment result data: order number, gift code and dealer contact fields. Unlike the other
 * response beans, it extends no BaseB.
 */
package com.pelvovel.repository.bean.response

class VipPaySuccessB {
    var type = 0
    var isGift = 0//检测是否购买
    var orderNo: String? = null
    var dealerWeixinId: String? = null
    var dealerWeixinBarcode: String? = null
    var dealerPhotoUrl: String? = null
    var dealerName: String? = null
    var dealerMobile: String? = null
    var giftCode: String = ""// 两个口令， 省市口令，辅导师口令
}
