package com.prilalin.library.data

/**
 * 主播排期列表Item实体类
 */
data class AnchorPlanItemBean(
    val id: Int,
    val liveChannelId: String, //直播间id
    val liveCollectionId: Int, //任务id
    val title: String, //任务名称
    val coverImage: String, //任务封面图
    val liveStartTime: String, //开始时间
    val liveEndTime: String, //结束时间
    val status: Int, //状态
    val reserveCount: String, //预约人数
    val reserveShow: String,
    val liveBrief: String, //任务内容
    val shareCode: String, //分享小程序码
    val allowLiveFlag: Boolean, //查看直播间 false否  true 是
) : BaseB()
