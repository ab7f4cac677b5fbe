package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnUserStudyBean(
        val studyProgress: Int,
        val columnChapterVO: ColumnChapterCVOBean
) : BaseB()
