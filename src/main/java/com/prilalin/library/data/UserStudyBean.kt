/*
 * Holds study progress as an Int, a chapter that may be null and must be checked before use, and a
 * gift flag.
 */
package com.prilalin.library.data

data class UserStudyBean(
    val studyProgress: Int,
    val columnChapterVO: ColumnChapterVOBean?,
    val isGift: Int,
) : BaseB()
