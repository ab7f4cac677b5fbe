/*
 * Holds a message with text, a score, a read status, attachment URL lists and nested user info,
 * all as mutable properties.
 */
package com.pelvovel.repository.bean.response

class ReviewMessageItemB {

    var title: String? = null
    var teacher: String? = null
    var content: String? = null
    var respone: String? = null
    var time: Long = 0
    var readStatus: Int = 0
    var msgId: Int = 0
    var score: Int = 0
    /**
     * Each attachment list is nullable and defaults to null rather than to an empty list.
     */
    var picUrlList: List<String>? = null
    var bigPicUrlList: List<String>? = null
    var videoUrlList: List<String>? = null
    var audioUrlList: List<String>? = null
    var otherAttachList: List<String>? = null
    var userInfo: UserInfoBean? = null

    class UserInfoBean {
        var uid: Int = 0
        var photoUrl: String? = null
        var nickname: String? = null
        var level: Int = 0
    }
}
