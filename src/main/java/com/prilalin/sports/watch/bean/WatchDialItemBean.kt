/*
 * Describes one dial; only the selection flag and deletable value can change after construction.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class WatchDialItemBean(
    val id: Int,
    val faceName: String,
    val fileUrl: String,
    val imageUrl: String,
    var isSelect: Boolean,
    var deletable: Int,
) : BaseB()
