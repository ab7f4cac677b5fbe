/*
 * Carries one chapter's fields as an immutable value: ids, title, picture path, sort position,
 * trial and lock settings, file data, Long duration and progress, and media path strings.
 */
package com.prilalin.library.data

/**
 * All properties are vals; equals, hashCode and copy come from all eighteen, and id alone may be
 * null.
 */
data class ColumnChapterVOBean( val id: Int?,
                                val columnId: Int,
                                val columnSetId: Int,
                                val title: String,
                                val picPath: String,
                                val sort: Int,
                                val trialType: Int,
                                val trialTime: Int,
                                val lock: Boolean,
                                val fileId: Int,
                                val fileType: Int,
                                val sourceFilePath: String,
                                val sourceTotalSecond: Long,
                                val progress:Long,
                                val vedioLowPath: String,
                                val vedioNormalPath: String,
                                val vedioHighPath: String,
                                val soundPath: String
):
    BaseB()
