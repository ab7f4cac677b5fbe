/*
 * Logs a GPS point list from the watch, filters it and hands the result on as a fresh ArrayList.
 * Errors also produce an empty list, so callers cannot tell a failed query from an empty one.
 */
package com.prilalin.sports.watch.management

import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem
import unnamed.Logger2
import unnamed.ResultCallback

class GpsListListener(val callback: (ArrayList<HsGPSItem>) -> Unit) : ResultCallback<ArrayList<HsGPSItem>> {
    fun processGpsList(date: ArrayList<HsGPSItem>) {
        if (date.isNotEmpty()) {
            Logger2.info("watch gps   ${date.size} =  ${Gson().toJson(date)}")
            // Filtering runs only on a non-empty list, and the result is copied because the
            // callback needs an ArrayList.
            val filterList = WatchDataObj.filterGpsItems(date)
            callback.invoke(ArrayList(filterList))
            Logger2.info("watch gps 每隔10s${filterList.size} =  ${Gson().toJson(filterList)}")
        } else {
            callback.invoke(ArrayList())
        }
    }

    override fun onSuccess(date: ArrayList<HsGPSItem>) {
        processGpsList(date)
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        callback.invoke(ArrayList())
    }
}
