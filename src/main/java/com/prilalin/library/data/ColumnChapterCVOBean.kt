/*
 * Pairs a nullable id with a non-null title; neither has a default, so both must be passed.
 */
package com.prilalin.library.data

data class ColumnChapterCVOBean(
    val id: Int?,
    val title: String,
) : BaseB()
