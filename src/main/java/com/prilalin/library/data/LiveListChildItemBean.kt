/*
 * One live session tied to its collection by liveCollectionId, with start time, day and time kept
 * as strings.
 */
package com.prilalin.library.data

data class LiveListChildItemBean(
    val id: Int,
    val liveCollectionId: Int,
    val title: String,
    val coverImage: String,
    val teacher: String,
    val liveStartTime: String,
    val status: Int,
    val day: String, //日
    val time: String,
    ) : BaseB()
