/*
 * Groups TrackBean points under a start time string; the list is mutable.
 */
package com.prilalin.library.data

data class TrackDataBean(val startTime:String, val trackList:MutableList<TrackBean>):
    BaseB()
