package com.prilalin.library.data

/**
 *  专栏
 */
data class ColumnSummaryBean(
        val columnSummary: ColumnSummaryCBean,
        val userStudy: ColumnUserStudyBean,
) : BaseB()
