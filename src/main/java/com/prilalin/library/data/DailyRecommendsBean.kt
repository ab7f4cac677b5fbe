/*
 * Pairs a column with one of its chapters, adding a count and a display flag.
 */
package com.prilalin.library.data

data class DailyRecommendsBean(
    val columnId: String,
    val chapterId: String,
    val columnTitle: String,
    val columnImg: String,
    val chapterTitle: String,
    val cnt: Int,
    val isShow: Boolean
)
