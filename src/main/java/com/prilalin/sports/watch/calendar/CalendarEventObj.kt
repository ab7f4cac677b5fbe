/*
 * Runs a caller's block once the watch's star calendar (ephemeris) data has been checked, and
 * starts a fresh download when the watch reports it as expired. checkStarChart asks WatchDataObj
 * for the watch's status and calls installStarChartData only when the reply is 0.
 * installStarChartData flags the app view model as initializing. It then hands the device address
 * to StarCalendarObj, feeds download progress into the shared initProgress LiveData, and passes
 * the downloaded data to WatchDataObj.sendEphemeris with that same LiveData.
 */
package com.prilalin.sports.watch.calendar

import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.starCalendar.StarCalendarObj
import com.google.gson.Gson
import unnamed.Logger2

public object CalendarEventObj {


    // When the watch reports expired star calendar data (0), a new download is started before block runs
    public fun checkStarChart(block: () -> Unit) {

        // Without a connected watch nothing can be queried, so the block runs at once and no
        // download is attempted.
        if (!HsAgentManager.isConnected()) {
            block()
            return
        }
        // The block runs in this callback for every reported value; when the value is 0 it runs
        // right after installStarChartData returns, whatever state the download is in.
        WatchDataObj.takeStepData { value ->
            if (value == 0) {
                Logger2.info("watch 星历已过期 开始请求下载")
                installStarChartData()
            }
            Logger2.info("watch 星历抛出回调")
            block()
        }
    }


    fun installStarChartData() {
        try {
            // The initializing flag is raised before the device lookup; in this method only the
            // catch branch lowers it again.
            BaseApp.getAppViewModel().setInitializing(true)
            val device = HsAgentManager.getWearDevice2()
            if (device != null) {
                // Progress values are scaled by ten before posting, e.g. 5 becomes 50, and the
                // success result goes straight to the watch with the same progress LiveData.
                StarCalendarObj.postBatchDownload(device.address,
                    block = {

                        Logger2.info("watch 结果 状态  " +Thread.currentThread().name+   "  状态  " + it)
                    },
                    blockProgress = {
                        BaseApp.getAppViewModel().initProgress().postValue(it * 10)
                    },
                    success = {
                        Logger2.info("watch 星历开始上传至手表   " + Gson().toJson(it))
                        WatchDataObj.sendEphemeris(it, BaseApp.getAppViewModel().initProgress())
                    }
                )
            }

        } catch (e: Exception) {
            // Only exceptions thrown while this method itself runs reach here; the flag is cleared
            // and the fixed value 10002 is posted in place of a progress value.
            BaseApp.getAppViewModel().setInitializing(false)
            Logger2.error("watch 手表初始化失败")

            BaseApp.getAppViewModel().initProgress().postValue(10002)
        }
    }


}
