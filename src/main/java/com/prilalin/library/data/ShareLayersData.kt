package com.prilalin.library.data

import java.util.ArrayList

/**
 *
 * 背景信息 layers
 */
data class ShareLayersData(
    val layers: ArrayList<LayersBean>,
    val height: Int,
    val width: Int,
    val bgColor:String,
) : BaseB()
