/*
 * Summarizes one exercise category: start timestamp, category id, name and icon path, total
 * duration, calories and count.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * The two nested lists also take part in the generated equals and hashCode, compared element by
 * element.
 */
data class ExerciseTimeQueryItemBean (
    val id: Int, //   "id": 1,
    val startTime: Long, // 1578672000000
    val categoryId: Int, // 运动id
    val categoryName: String, // 运动名称
    val cateIcon: String, //  "icon": "/category/52c7b727aefab3406fc13972282269df.png",
    val totalDuration: Int, // 运动时长 合计
    val totalCalories: Int, // 运动卡路里 合计
    val count: Int, // 运动次数
    val exerciseTimes: ArrayList<ExerciseTimeDailyReportItemBean>,
    val calorieTimes: ArrayList<CalorieDailyReportItemBean>
) : BaseB()
