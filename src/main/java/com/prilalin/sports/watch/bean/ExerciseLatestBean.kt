package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

/**
 * 最新一次活动记录
 *
 */
data class ExerciseLatestBean(
    val heartRateDetail: HeartRateDetailBean,
    val spo2Detail: Spo2DetailBean,
    val sleepDetail: SleepDetailBean
) : BaseB()
