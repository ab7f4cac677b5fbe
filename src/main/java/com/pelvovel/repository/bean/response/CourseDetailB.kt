package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseDetailB : BaseB() {
    var isSubscribe: Int = 0
    var notice: String? = null
    var detail: String? = null
}
