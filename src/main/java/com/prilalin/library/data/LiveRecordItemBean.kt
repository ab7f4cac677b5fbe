/*
 * Holds one live record: its ids, its cover image, and its start time and duration as strings.
 */
package com.prilalin.library.data

data class LiveRecordItemBean(
    val id:Int,
    val liveId:Int,
    val coverImage:String,
    val liveStartTimeShow:String,
    val liveDurationShow:String
):BaseB()
