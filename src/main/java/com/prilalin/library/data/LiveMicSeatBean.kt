/*
 * One user's mic seat record in a live, with mic start time and duration text.
 */
package com.prilalin.library.data

data class LiveMicSeatBean(
    val id: Int,
    val liveId: Int,
    val nickname: String,
    val avatarUrl: String,
    val gradeClass: String,
    val leverCode: String,
    val micStartTime: String,
    val micDurationShow: String
) : BaseB()
