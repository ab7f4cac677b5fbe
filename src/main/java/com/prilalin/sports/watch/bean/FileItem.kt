/*
 * Pairs a file's name with its path as one immutable value.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class FileItem(
    val fileName: String,
    val filePath: String
) : BaseB()
