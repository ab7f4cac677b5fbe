package com.prilalin.library.data

/**
 * Every field is non-null; sort holds an ordering value, but nothing here applies it.
 */
data class TeacherCourseBean(
    val id:Int,
    val type:Int,// 课程类型
    val title:String,// 课程标题
    val picPath:String,// 课程封面
    val intro:String,// 课程简介
    val sort:Int// 排序
) : BaseB()
