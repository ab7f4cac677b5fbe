/*
 * One coupon offer; every field is nullable, so a key missing from the JSON stays null instead of
 * reading as zero.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CouponItemModel : BaseB() {
    var id: Int? = null
    var saleId: Int? = null
    var title: String? = null
    var amount: Double? = null
    var price: Double? = null
    var useScope: String? = null
    var useEndTime: Int? = null
    var dailyCount: Int? = null
    var dailySellCount: Int? = null
}
