/*
 * Carries one course's ids, title, image path, schedule and service as immutable values.
 */
package com.prilalin.library.data

/**
 * Data class, so equality compares all seven fields.
 */
data class GroupAccompanyInfoBean(
    /**
     * 课程id
     */
    val courseId: Int,
    /**
     * 课程标题
     */
    val courseTitle: String,
    /**
     * 课程图片路径
     */
    val picPath: String,
    /**
     * 课程服务id
     */
    val scheduleId: Int,
    /**
     * 课程服务名称
     */
    val scheduleName: String,
    /**
     * 服务id
     */
    val courseServiceId: Int,
    /**
     * 服务名称
     */
    val courseServiceName: String
):BaseB()
