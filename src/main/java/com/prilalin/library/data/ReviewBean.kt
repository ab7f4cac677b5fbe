/*
 * Holds one review's author, content, creation time and upvote state.
 */
package com.prilalin.library.data

data class ReviewBean(
    val id: Int,
    val columnId: Int,
    val columnChapterId: Int,
    val uid: Int,
    val headImg: String,
    val nickname: String,
    var upvoteCnt: Int,
    var up: Boolean,
    val content: String,
    val createTime: String
) : BaseB()
