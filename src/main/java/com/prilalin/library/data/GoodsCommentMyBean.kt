package com.prilalin.library.data

/**
 * Only likeCount and userIsLike are mutable, so a like toggle can update this item in place.
 * userIsLike is 0 or 1, not a Boolean.
 */
data class
GoodsCommentMyBean(
        //评价id
        val id: Int,
        //用户id
        val uid: Int,
        //商品id
        val goodsId: Int,
        //skuId
        val skuId: Int,
        //评分 5星评分
        val score: String,
        //评价描述
        val content: String,
        //评价图片
        val images: String,
        //评价点赞总数
        var likeCount: Int,
        //当前用户是否点过赞，0未赞，1已赞
        var userIsLike: Int,
        //创建时间
        val createTime: String,
        //商品封面
        val coverImage: String,
        //商品名称
        val fullTitle: String,
        //商品规格名称
        val skuName: String,
        //1 跳转商品详情， 0 跳转积分商品详情
        val isJump: Int

) : BaseB()
