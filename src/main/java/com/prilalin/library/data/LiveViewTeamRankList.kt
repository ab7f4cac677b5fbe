package com.prilalin.library.data

import java.util.ArrayList

/*
    虚拟体验营用户自己团队排名及成员列表数据模型
 */
data class LiveViewTeamRankList(
    val teamNumber: Int,   //显示的TOP 团队数量（没有数据，也不显示）
    val rank: Int,   //当前登录人员所在组队用户排行
    val rankTeamList: ArrayList<TeamRankBean>
):BaseB()
