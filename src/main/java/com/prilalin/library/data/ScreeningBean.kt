/*
 * Selectable entry whose isSelect and type can be reassigned after creation.
 */
package com.prilalin.library.data

data class ScreeningBean(
    val id: Int,
    val name: String,
    var isSelect: Boolean,
    val chapterCnt: Int,
    var type: Int,
    ) : BaseB()
