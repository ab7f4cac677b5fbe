package com.prilalin.library.data

/**
 *  评论
 */
data class CommentUserCommentsBean(
        val id: Int,
        val columnId: Int,
        val columnPicpath: String,
        val columnTitle: String,
        val columnChapterId: Int,
        val uid: Int,
        val headImg: String,
        val nickname: String,
        var upvoteCnt: Int,
        var up: Boolean,
        val content: String,
        val createTime: String
) : BaseB()
