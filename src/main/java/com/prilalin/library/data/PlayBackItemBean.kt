/*
 * Immutable value holding an integer id, a playback address string and an update-time string.
 */
package com.prilalin.library.data

data class PlayBackItemBean(
    val id: Int,
    val playBackAddress: String,
    val updateTime: String
) : BaseB()
