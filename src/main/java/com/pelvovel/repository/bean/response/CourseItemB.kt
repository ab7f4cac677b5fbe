/*
 * One course in a list; originalPrice and sellPrice are both strings, so any comparison or
 * formatting happens wherever they are read.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseItemB : BaseB() {
    var productId: Int = 0
    var picUrl: String? = null
    var title: String? = null
    var describe: String? = null
    var totalChapter: Int = 0
    var subscribeCnt: Int = 0
    var feeType: Int = 0
    var originalPrice: String? = null
    var sellPrice: String? = null
}
