/*
 * One track point with Double latitude and longitude, a recordId and a time string.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class OtherTrackList(
    val id: Int,
    val recordId: Int,
    val latitude: Double,
    val longitude: Double,
    val pointTime: String
): BaseB()
