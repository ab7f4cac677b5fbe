/*
 * Flat record of one homework question, with its counters, text, type, URL and attachment URL
 * lists.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

import java.util.ArrayList
import java.util.List

class HomeworkQuestionB : BaseB() {
    var detailId = 0
    var title: String? = null
    var pid = 0
    var submitCnt = 0
    var userSubmitCnt = 0
    var content: String? = null
    var taskCnt = 0
    var type = 0
    var url: String? = null
    /**
     * picUrlList is the only attachment list that starts non-null, as an empty list; the other
     * three start null.
     */
    var picUrlList: ArrayList<String> = ArrayList()
    var videoUrlList: List<String>? = null
    var audioUrlList: ArrayList<String>? = null
    var otherAttachList: List<String>? = null
}
