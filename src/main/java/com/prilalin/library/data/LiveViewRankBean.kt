package com.prilalin.library.data

//虚拟体验营排行榜数据bean
data class LiveViewRankBean(
    val rank: Int?, // 排名
    val userAccount: String, // 会员账号
    val nickname: String, // 昵称
    val avatarUrl: String, // 头像
    val score: Int, // 积分
    val type: Int, // 参赛项目：1：观看时长  2：选购数量   3：选购总额
    val conditions: Int,// 当前选本项目要完成的额度
    val isTeamUser: Boolean // 是否组队用户
) : BaseB()
