/*
 * Carries one shared workout: its category, the sharer's profile, summary figures such as
 * duration, calories and pace, and optional track points.
 */
package com.prilalin.library.data

import java.util.List

/**
 * trackPoints is a nullable var typed as java.util.List through the import, so it may be absent or
 * set after construction.
 */
data class ShareWatchInfoBean(
    val cateType: Int,
    val cateName: String,
    val cateIcon: String?,
    val shareUrl: String?,
    val accountId: Int,
    val avatar: String?,
    val nickname: String,
    val slogan: String?,
    //运动详细信息
    val startTime: String,
    val city: String,
    val district: String,
    val duration: Int,
    val totalCalories: Int,
    val avgHeartRate: Int,
    val intensity: Int,
    val distance: Int,
    val avgPace: String,
    val maxPace: String,
    val steps: Int,
    //轨迹
    var trackPoints: List<TrackBean>?,
) : BaseB()
