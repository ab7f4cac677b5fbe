/*
 * One offline course entry with product identity, title, end time, two counts, picture, teacher
 * and two price fields; nullable strings start null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class OfflineCourseItemB : BaseB() {

    var productId: Int = 0
    var productType = 0
    var title: String? = null
    var endTime: Long = 0
    var sellPrice: String? = null
    var maxCnt: Int = 0
    var enrollCnt: Int = 0
    var picUrl: String? = null
    var classCnt: String? = null
    var teacher: String? = null
    var price: String = ""
}
