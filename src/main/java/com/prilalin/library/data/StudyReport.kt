package com.prilalin.library.data

//学习记录提交
data class StudyReport(
    val columnId: String, //课程id
    val source: Int,
    val columnChapterId: String,
    val sourceTotalSecond: Long,
    val trialTime: Int = 0,
    val type: Int = 1,
    val columnIdName: String,
    val fileId: String,
    val fileType: String,
    val trialType: String,
) : BaseB()
