/*
 * One playback video with its live title, own title, video URL and duration text.
 */
package com.prilalin.library.data

data class LivePlayBackBeanItem(
    val id: Int,
    val liveTitle: String,
    val title: String,
    val videoUrl: String,
    val fileDurationDesc: String
) : BaseB()
