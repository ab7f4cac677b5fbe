package com.prilalin.library.data

import java.util.ArrayList

// 系统消息体
data class IMGroupSystemBean(
    // 系统消息体类型
    val type: Int,
    val goodsSuspended: GoodsSuspendedBean,//	商品悬浮窗
    val orderCreateList: ArrayList<OrderCreateBean>,
    val viewCount: ViewCountBean,
    val upwallMsg: UpwallMsg,
    val msgPrivateUsers: ArrayList<PrivateUsersBean>?,
    val signSwitch: SignSwitchBean,
    val advertiseList: ArrayList<LiveViewAdvertiseBean>,
    val rankList: ArrayList<RankDealerLiveBean>
) : BaseB()
