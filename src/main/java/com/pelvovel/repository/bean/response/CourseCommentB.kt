/*
 * Mutable holder for one course comment and its author (FromUserBean); each field starts as null
 * or zero until set.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseCommentB : BaseB() {

    var createTime: Long = 0
    var likeCnt: Int = 0
    var fromUser: FromUserBean? = null
    var productComId: Int = 0
    var moreSubCom: Int = 0
    var productId: Int = 0
    var productTitle: String? = null
    var subComCnt: Int = 0
    var isLike: Int = 0
    var detailId: Int = 0
    var content: String? = null
    var toUser: Any? = null
    /**
     * Elements are untyped, so readers must check and cast each one.
     */
    var subComList: List<*>? = null

    class FromUserBean {
        var photoUrl: String? = null
        var uid: Int = 0
        var nickname: String? = null
    }
}
