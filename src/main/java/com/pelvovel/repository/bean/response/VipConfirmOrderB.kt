/*
 * Holds order confirmation data as a BaseB response bean: a happiness string plus an optional
 * nested SkuBean describing the item's prices, VIP durations and coupons.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class VipConfirmOrderB : BaseB() {
    var happiness: String = ""
    var sku: SkuBean? = null

    /**
     * A plain nested class that does not extend BaseB. Its price and amount fields are kept as
     * strings, while its counts are Ints.
     */
    class SkuBean {
        var id = 0
        var name: String? = null
        var price: String = ""
        var realPrice: String = ""
        var discountAmount: String = ""
        var bskuId = 0
        var coupons: List<Int>? = null
        var cardImg: String? = null
        var vipMonths = 0
        var vipYears = 0
        var extraMonths = 0
        var vipCardCnt = 0
        var vipExtraMonths = 0
        var minusAmount = 0
        var amountPerDay: String = ""
        var experienceDays = 0 // 会员体验天数
        var experienceCnt = 0 // 会员体验视频数
    }
}
