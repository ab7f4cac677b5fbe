/*
 * Models a vote topic's detail: title, content, picture, start and end times, status, total votes,
 * comment count, the user's vote flag and the per-option tallies.
 */
package com.pelvovel.repository.bean.response

class TopicDetailB {
//    {"allVoteCnt":42,"endTime":1789232399,"list":
// [{"optionName":"的身份","optionNo":"A","isSelected":"1","cnt":31},
// {"optionName":"的身份","optionNo":"B","isSelected":"0","cnt":11}],
// "content":"的身份的身份的身份的身份","picUrl":"","status":1,"title":"的身份","commentCnt":3,"startTime":1578906000,"voted":1,"topicId":31}

    //是否已经投票
    var voted = 0

    var allVoteCnt = 0

    /**
     * Sample times such as 1789232399 still fit in Int, whose upper limit is 2147483647.
     */
    var endTime = 0

    var content: String? = null

    var picUrl: String? = null

    var status = 0

    var title = ""

    var commentCnt = 0

    var startTime = 0

    var topicId = 0

    /**
     * 排序：
     * 0:最热
     * 1:最新
     */
    var sortType = 0

    /**
     * list stays null until parsed, and each ListBean pairs an option letter with its vote count
     * cnt.
     */
    var list: List<ListBean>? = null

    class ListBean {
        var optionName = ""

        var optionNo = ""

        //是否已经投票
        var isSelected = 0

        var cnt = 0
    }
}
