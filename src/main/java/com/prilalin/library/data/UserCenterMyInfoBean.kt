package com.prilalin.library.data

/**
 * @param medalCnt 授予勋章数量
 * @param gradeClass 用户年级
 * @param studyTime 用户累计学习时长
 * @param toDayStudyTime 用户今日学习时长
 * @param vip vip 信息
 * @param partner partner 信息
 */
data class UserCenterMyInfoBean(
    val medalCnt: Int,
    val gradeClass: Int?,
    val studyTime: String,
    val toDayStudyTime: String,
    val vip: MyInfoVipBean,
    val partner: MyInfoVipBean
): BaseB()
