/*
 * Summarises a folder as a file count and a Long total size.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class FolderStats(
    val fileCount: Int,
    val totalSize: Long
) : BaseB()
