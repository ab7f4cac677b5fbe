/*
 * Carries one offline course's details: teacher, schedule, application settings, media, keywords
 * and services.
 */
package com.prilalin.library.data

/**
 * Only medias has a default, null; every other field, including the non-null keywords and
 * courseServices lists, must be supplied.
 */
data class OfflineCourseInfoBean(
    val id: Int,
    val title: String,
    val type: Int,
    val medias: ArrayList<GoodsDetailsBean.MediaListBean>? = null,
    val teacherId: Int,
    val teacherHeadImg: String,
    val teacherName: String,
    val days: String,
    val intro: String,
    val content: String,
    val shareCode: String,
    val noSelectSchedule: Int,
    val applyType: Int,
    val applyFormId: Int,
    val openCnt: Int,
    val goodsId: String,
    val keywords: ArrayList<String>,
    val courseServices: ArrayList<CourseServicesBean>
) : BaseB()
