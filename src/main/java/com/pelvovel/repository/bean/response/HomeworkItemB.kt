/*
 * One homework entry; picUrlList starts as an empty list, so a missing key leaves it empty, while
 * audioUrlList and score stay null instead.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class HomeworkItemB : BaseB() {
    var nickName: String? = null
    var photoUrl: String? = null
    var level: Int = 0
    var time: Int = 0
    var publicStatus: Int = 0
    var content: String? = null
    var picUrlList: ArrayList<String> = ArrayList()
    var audioUrlList: ArrayList<String>? = null
    var response: String? = null
    var score: Int? = null
}
