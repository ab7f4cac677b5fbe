package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnSummaryCBean(
        val id: Int,
        val title: String,
        val picPath: String?,
        val intro: String,
        val teacherName: String,
        val chapterCnt: Int,
        val shareCode: String
) : BaseB()
