package com.prilalin.library.data

import java.util.ArrayList

/**
 * 我的练习生列表 group订单信息
 */
data class CourseTraineeGroupItemBean(
    val id: Int,
    val courseId: Int,//课程id
    val title: String,//课程名称
    val picPath: String,//图片
    val scheduleId: Int,
    val scheduleName: String,//排期名称
    val openRemainingTime: Long,//开课剩余时间毫秒，-1无需计算
    val confirmRemainingTime: Long,//确认开课剩余时间毫秒，-1无需计算
    val showBtn1: Boolean,//邀请伴学
    val showBtn2: Boolean,//确认开课
    val showBtn3: Boolean,//安排学习计划改动 去排期
    val showBtn4: Boolean,//安排学习计划改动 去排期
    val showBtn5: Boolean,//查看合同
    val showBtn6: Boolean,//查看学习计划
    val status: Int,//状态 1待确认 2待开课 3已开课 4转单中,5已转单
    val signParam: String,//签约后安排学习计划按钮参数，用来拼接url
    val lackAccompany: Boolean,//true 还差一位伴学用户，false 伴学齐全
    val trainess: ArrayList<String>,//练习生
    val accompany: ArrayList<String>//伴学用户
) : BaseB()
