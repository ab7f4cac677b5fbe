/*
 * Wraps a list of playback items so they arrive as one object.
 */
package com.prilalin.library.data

data class LivePlayBackBean(
    val list: ArrayList<LivePlayBackBeanItem>
) : BaseB()
