/*
 * Holds one share entry as two nested records: one for the shared content and audio, one for the
 * teacher. Both records start null until assigned.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class DailyShareItemB : BaseB() {
    var shareInfo: ShareInfoBean? = null
    var teacherInfo: TeacherInfoBean? = null

    class ShareInfoBean {
        var productId = 0
        /**
         * Starts at -1, while the other numeric fields here start at 0.
         */
        var detailId = -1
        var content = ""
        var date: String? = null
        var audioTime: String? = null
        var audioUrl = ""
        var isTrial = 0
    }

    class TeacherInfoBean {
        var teacherId = 0
        var name: String? = null
        var headUrl = ""
        var intro: String? = null
    }
}
