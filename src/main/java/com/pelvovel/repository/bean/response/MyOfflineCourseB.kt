/*
 * One offline course order entry.
 */
package com.pelvovel.repository.bean.response

import com.google.gson.annotations.SerializedName
import com.prilalin.library.data.BaseB

class MyOfflineCourseB : BaseB() {
    var orderId: Int = 0
    var productId: Int = 0
    var picUrl: String? = null
    var productTitle: String? = null
    var teacher: String? = null
    var chapter: String? = null
    var enrollUser: String? = null
    var refundStatus: Int = 0
    var startStatus: Int = 0
    var status: Int = 0
    /**
     * The JSON key isEnroll fills the private field enroll, which is read only through isEnroll()
     * below, so no generated getter competes with that function.
     */
    @SerializedName("isEnroll")
    private var enroll: Int = 0
    var startTime: Int = 0

    fun isEnroll(): Int = enroll
}
