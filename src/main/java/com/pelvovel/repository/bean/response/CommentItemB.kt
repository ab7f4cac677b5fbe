/*
 * Response bean for one comment, holding counts, ids, content and a nested FromUserBean for its
 * author.
 */
package com.pelvovel.repository.bean.response

class CommentItemB {


    var createTime: Long = 0
    var fromUser: FromUserBean? = null
    var topicComId: Int = 0
    var isLike: Int = 0
    var topicId: Int = 0
    var subComCnt: Int = 0
    var moreSubCom: Int = 0
    var likeCnt: Int = 0
    /**
     * toUser and subComList are untyped, so callers must cast what they hold.
     */
    var toUser: Any? = null
    var comContent: String? = null
    var subComList: List<*>? = null

    class FromUserBean {


        var photoUrl: String? = null
        var level: Int = 0
        var nickname: String? = null
        var uid: Int = 0
    }
}
