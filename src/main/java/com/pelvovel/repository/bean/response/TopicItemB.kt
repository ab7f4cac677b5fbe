/*
 * Models a vote topic as a list item: title, content, picture, time range, status, vote total,
 * vote flag and per-option tallies, plus a preview of comments. Each comment links a fromUser and
 * a toUser, both ComUserBean, with its text and id.
 */
package com.pelvovel.repository.bean.response

class TopicItemB {
    //{"allVoteCnt":0,"startTime":1578844800,"endTime":1772380799,"list":
    // [{"optionName":"问题A选项","optionNo":"A","cnt":0,"isSelected":"0"},
    // {"optionName":"问题B选项","optionNo":"B","cnt":0,"isSelected":"0"},
    // {"optionName":"问题C选项","optionNo":"C","cnt":0,"isSelected":"0"}],
    // "content":"问题描述","picUrl":"","status":0,"title":"问题标题","voted":0,"topicId":43}
    var allVoteCnt = 0
    var startTime = 0
    var endTime = 0
    var content: String? = null
    var picUrl: String? = null
    var status = 0

    //是否已经投票
    var voted = 0
    var title = ""
    var topicId = 0
    var list: List<ListBean>? = null

    var moreCom = 0
    /**
     * comList defaults to null, separate from the int field moreCom.
     */
    var comList: List<ComBean>? = null

    class ListBean {
        var optionName = ""

        var optionNo = ""
        var cnt = 0

        //是否已经投票
        var isSelected = 0
    }

    class ComBean {
        var fromUser: ComUserBean? = null
        /**
         * toUser, like fromUser, stays null when the response omits it.
         */
        var toUser: ComUserBean? = null
        var comContent = ""
        var topicComId = ""
    }

    /**
     * uid and level are kept as strings, not numbers.
     */
    class ComUserBean {
        var nickname = ""
        var photoUrl = ""
        var uid = ""
        var level = ""

    }
}
