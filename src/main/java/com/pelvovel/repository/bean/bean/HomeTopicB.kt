/*
 * Home-data bean for a topic, with its option entries in list. Counts and ids default to zero, and
 * title defaults to empty.
 */
package com.pelvovel.repository.bean.bean

class HomeTopicB :HomeDataB(){
    var allVoteCnt = 0
    /**
     * Star-projected, so its elements can only be read as Any?.
     */
    var comList: List<*>? = null
    var content: String? = null
    var endTime = 0
    var list: List<ListBean>? = null
    var moreCom = 0
    var picUrl: String? = null
    var startTime = 0
    var title: String = ""
    var topicId = 0
    var voted = 0

    class ListBean {
        var cnt = 0
        var isSelected = 0
        var optionName: String = ""
        var optionNo: String = ""
    }
}
