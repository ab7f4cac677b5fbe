package com.pelvovel.repository.bean.response

import com.pelvovel.universalib.standard.BaseB

class CourseDraftB : BaseB() {
    /**
     * Non-null type with an empty default when nothing is assigned.
     */
    var content: String = ""
}
