/*
 * Describes one layer's size, x/y position, font settings and nullable url; the mutable bitmap
 * must be given at construction.
 */
package com.prilalin.library.data

import android.graphics.Bitmap

data class LayersBean(
    val content: String,
    val height: Int,
    val width: Int,
    val size: Int,
    val type: String,
    val url: String?,
    val x: Int,
    val y: Int,
    val fontColor: String,
    val fontSize: Int,
    var bitmap:Bitmap
):BaseB()
