/*
 * Holds one goods comment, with images as a single string; only likeCount and userIsLike are var,
 * so they can change in place.
 */
package com.prilalin.library.data

data class GoodsCommentItem(
    val id: Int,
    val uid: Int,
    val nickname: String,
    val avatarUrl: String,
    val goodsId: Int,
    val skuId: Int,
    val score: String,
    val content: String,
    val images: String,
    var likeCount: Int, var userIsLike: Int, val createTime: String
) : BaseB()
