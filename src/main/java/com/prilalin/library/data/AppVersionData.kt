/*
 * Describes an app version record; updateTip is its only nullable field.
 */
package com.prilalin.library.data

data class AppVersionData(
    val apkUrl: String,
    val version: String,
    val isForceUpdate: Boolean,
    val tid: Int,
    val updateTip: Int?,
    val content: String
) : BaseB()
