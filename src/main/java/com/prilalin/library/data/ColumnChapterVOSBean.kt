/*
 * Chapter value with content text and two mutable playback flags.
 */
package com.prilalin.library.data

/**
 * progress defaults to null and may be omitted; isNextOrPrevious and isPlaying are vars counted by
 * equals and hashCode, so setting them changes both.
 */
data class ColumnChapterVOSBean(
    val id: Int?,
    val columnId: Int,
    val columnSetId: Int,
    val title: String,
    val content: String,
    val picPath: String,
    val sort: Int,
    val trialType: Int,
    val trialTime: Int,
    val lock: Boolean,
    val fileId: Int,
    val fileType: Int,
    val sourceFilePath: String,
    val sourceTotalSecond: Long,
    val progress:Int?= null,
    val vedioLowPath: String,
    val vedioNormalPath: String,
    val vedioHighPath: String,
    val soundPath: String,
    val vedioMp3Path: String,
    var isNextOrPrevious: Int,
    var isPlaying: Boolean
): BaseB()
