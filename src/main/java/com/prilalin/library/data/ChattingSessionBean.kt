/*
 * Holds one chat message; content and the health fields are var, so they can change after
 * creation.
 */
package com.prilalin.library.data

data class ChattingSessionBean(
    var content: String,
    val name: String,
    val type: Int, //1用户，2机器人
    val imageUrls: List<String>? = null,
    // 原型机人体健康数据
    var exerciseInfo: ExerciseInfoBean? = null,
    var healthUpdatedAt: Long = 0L,
    var healthRefreshing: Boolean = false
) : BaseB()
