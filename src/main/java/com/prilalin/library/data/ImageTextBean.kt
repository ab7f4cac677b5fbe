/*
 * Carries an id, title and content, plus share text, image and code fields and an isShare integer.
 */
package com.prilalin.library.data

data class ImageTextBean(
    val id: Int,
    val title: String,
    val content: String,
    val shareTitle: String,
    val shareDesc: String,
    val shareImg: String,
    val shareXcx: String,
    val shareCode: String,
    val isShare: Int,
) : BaseB()
