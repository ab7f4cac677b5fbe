/*
 * One record with title, content and creation time, all kept as strings.
 */
package com.prilalin.library.data

data class VersionRecordsBean(
    val title: String,
    val content: String,
    val createTime: String,
) : BaseB()
