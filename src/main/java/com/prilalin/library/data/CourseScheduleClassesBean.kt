package com.prilalin.library.data

/**
 * 课程排期班级
 */
data class CourseScheduleClassesBean(
    val id: Int,
    val courseClassName: String,//课程班级名称
    val cntType: Int,//CntType数量类型1全额2折扣3赠送
    val cnt: String//课程数量
) : BaseB()
