/*
 * Holds one chapter of a column: its media path fields, trial and lock settings, neighbouring
 * chapters, the full catalogue and the parent column info.
 */
package com.prilalin.library.data

/**
 * Only collect and collectCnt are var, so only they can change after construction; previous must
 * be non-null, while next, backPrevious and backNext may be null.
 */
data class ColumnChapterInfoBean(
    val id: Int,
    val columnId: Int,
    val columnSetId: Int,
    val title: String,
    val content: String,
    val picPath: String,
    val teacherName: String,
    val sort: Int,
    val trialType: Int,
    val trialTime: Int,
    val lock: Boolean,
    val fileId: Int,
    val fileType: Int,
    val sourceFilePath: String,
    val vedioLowPath: String?,
    val vedioNormalPath: String,
    val vedioHighPath: String,
    val soundPath: String?,
    val sourceTotalSecond: Long,
    val isCollect: Boolean,
    var collect: Boolean,
    var collectCnt: Int,
    val previous: ColumnChapterVOSBean,
    val next: ColumnChapterVOSBean?,
    val backPrevious: ColumnChapterVOSBean?,
    val backNext: ColumnChapterVOSBean?,
    val catalogue: ArrayList<ColumnChapterVOSBean>,
    val columnInfo: ColumnInfoBean,
    val createTime: String,
    val updateTime: String,
    val shareCode: String,
) :BaseB()
