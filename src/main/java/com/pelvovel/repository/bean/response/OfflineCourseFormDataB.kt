/*
 * Carries an offline course form's data: product, adult and kid count limits, meal and room text,
 * teacher details, coupons and string prices.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineCourseFormDataB : BaseB() {

    var productId: Int = 0
    var productTitle: String? = null
    var courseObject: Int = 0
    /**
     * Paired minimum and maximum counts, all zero until set.
     */
    var minAdultCnt: Int = 0
    var maxAdultCnt: Int = 0
    var minKidsCnt: Int = 0
    var maxKidsCnt: Int = 0
    var foodDesc: String? = null
    var roomDesc: String? = null
    var teacherInfo: TeacherInfoBean? = null
    var couponList: List<*>? = null
    var canNoArrange: Int = 0

    /**
     * Prices stay strings defaulting to empty, so any arithmetic needs parsing first.
     */
    var roomPrice: String = ""
    var meetFees: String = ""
    var foodPrice: String = ""
    var kidsFoodDesc: String = ""
    var happiness: String = ""
    var kidsFoodPrice: String = ""
    var productPrice: String = ""
    var payAmount: String = ""
    var marketPrice: String = ""

    class TeacherInfoBean {

        var headUrl: String? = null
        var name: String? = null
        var intro: String? = null
    }
}
