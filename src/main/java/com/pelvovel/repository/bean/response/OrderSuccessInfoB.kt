/*
 * Holds result data as mutable properties. Flag-like fields such as isCourse, isGroupon and isGift
 * are Int values that default to zero, not Booleans.
 */
package com.pelvovel.repository.bean.response

class OrderSuccessInfoB {
    var orderNo: String? = null
    var isCourse = 0
    var productId = 0
    var productTitle: String? = null
    var productCover: String? = null
    var teacherName: String? = null
    var marketId = 0
    var courseDetail: String? = null
    var applyId = 0
    var isGroupon = 0
    var groupQrCode: String? = null
    var isGift: Int = 0
    var joinGroupContent: String = ""
    var giftCode: String = ""
}
