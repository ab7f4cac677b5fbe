/*
 * Holds one column's details, such as cover image, total chapters, subscriber and study counts,
 * and teacher.
 */
package com.prilalin.library.data

/**
 * The subscriber count is a String, but the study count is an Int.
 */
data class MindfulnessColumnBean(
    val id: Int,
    val title: String,
    val picPath: String, //封面图
    val intro: String, //简介
    val content: String,
    val totalChapterCnt: Int, //全部章节数量
    val subscribeCnt: String, //订阅数量
    val studyCnt: Int, //学习数量
    val teacherId: Int,
    val teacherName: String
) : BaseB()
