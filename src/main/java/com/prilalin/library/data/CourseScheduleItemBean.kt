package com.prilalin.library.data

import java.util.ArrayList

/**
 * 课程排期列表
 */
data class CourseScheduleItemBean(
    val id: Int,//课程排期id
    val city: String,//城市
    val scheduleName: String?,//排期名称
    val startDate: String,//开始时间
    val startTime: String,
    val endTime: String,
    val courseScheduleClasses: ArrayList<CourseScheduleClassesBean>//课程排期班级
) : BaseB()
