package com.prilalin.library.data

/**
 * Flag fields are plain Int codes; values outside the noted codes are not rejected.
 */
data class ActivityRewardCenterDetailBean(
    val id: Int,
    val describe: String, //描述信息
    val isJoinPermission: Int,//类型 0：无资格 1：入活动有资格
    val activityType: String,
    val jumpType: Int,//跳转类型 0:默认直接跳转首页;1:跳转商品详情
    val isShare: Int,//是否分享 0未分享 1分享
    val shareCode: String?,
    val assignColumnId: String?//需要的栏目Id
) : BaseB()
