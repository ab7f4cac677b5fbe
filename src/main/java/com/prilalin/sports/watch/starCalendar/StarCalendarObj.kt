/*
 * Fetches a list of ephemeris file entries for a device, keeps those whose URL timestamp falls
 * near the current time, and downloads them in groups by directory. fetchStarCalendar sends an
 * asynchronous request, and StarCalendarCallback parses and filters the reply, answering with an
 * empty list on every failure path. postBatchDownload builds on it: it removes duplicate file
 * names, groups entries with groupByDirectory, starts one batch download per group, and collects
 * each group's successful files into a shared map that is reported once every group has finished.
 */
package com.prilalin.sports.watch.starCalendar

import com.prilalin.library.BaseApp
import com.prilalin.library.http.interceptor.TokenAddInterceptor
import com.prilalin.sports.watch.bean.StarCalendarBean
import com.prilalin.sports.watch.bean.StarCalendarDataBean
import com.prilalin.sports.watch.util.SimpleBatchDownloader
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.Logger2
import java.io.IOException

object StarCalendarObj {
    /**
     * 获取文件时间戳
     */
    private fun getTimestamp(data: StarCalendarDataBean): Long {
        return try {
            // 倒数第二段路径为时间戳
            val timestamp = data.downloadUrl
                .removePrefix("http://")
                .removePrefix("https://").split("/").let {
                    if (it.size >= 2) it[it.size - 2].toLong() else 0L
                }
            //文件名没有时间戳 替换一下
            if (data.downloadUrl.endsWith(".dat", true) && timestamp > 0) {
                data.fileName = "AssistInfo_$timestamp.dat"
            }
            return timestamp
        } catch (_: Exception) {
            0L
        }
    }

    /**
     * 计算进度
     */
    private fun calcProgress(i: Int, j: Int): Int {
        // Gives an integer percentage rounded down: 2 of 3 groups gives 66. A non-positive total
        // counts as complete.
        return if (j <= 0) 100 else (i * 100 / j)
    }

    /**
     * Holds the caller's callback and the request-time seconds used as the centre of the filter
     * window.
     */
    private class StarCalendarCallback(
        val callback: (List<StarCalendarDataBean>) -> Unit,
        val timestamp: Long
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            Logger2.error("watch 星历源文件请求失败 onFailure")
            callback.invoke(ArrayList())
        }

        override fun onResponse(call: Call, response: Response) {
            // Non-2xx responses are closed and answered with an empty list.
            if (response.isSuccessful) {
                try {
                    response.body?.string().let {
                        val bean = Gson().fromJson(it, StarCalendarBean::class.java)
                        // Only a body code of 20000 counts as success; any other code is logged
                        // and answered with an empty list.
                        if (bean.code == 20000) {
                            // The window is in seconds: entries with T-86400 < timestamp <
                            // T+172800 are kept, so T=1000000 keeps 913601 through 1172799.
                            // Unparsable timestamps become 0 and fall outside the window.
                            val stM = timestamp - 86400
                            val enM = timestamp + 86400 * 2
                            // 只保留时间戳在前一天到后两天之间的文件
                            val filteredList = ArrayList<StarCalendarDataBean>()
                            bean.data?.forEach { data ->
                                getTimestamp(data).let {
                                    if (it > stM && it < enM) {
                                        filteredList.add(data)
                                    }
                                }
                            }
                            if (filteredList.isNotEmpty()) {
                                callback.invoke(filteredList)
                            } else {
                                callback.invoke(ArrayList())
                            }
                        } else {
                            Logger2.error("watch 星历源文件请求失败 code  ${bean.code} ${bean.msg}")
                            callback.invoke(ArrayList())
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors, including an unexpected body, end here with an empty list.
                    Logger2.error("watch 星历源文件请求失败 catch ${e.message}")
                    callback.invoke(ArrayList())
                }
            } else {
                response.close()
                callback.invoke(ArrayList())
            }
        }
    }

    /**
     *  获取星历文件列表信息
     */
    fun fetchStarCalendar(deviceId: String, callback: (List<StarCalendarDataBean>) -> Unit) {
        // Uses seconds rather than milliseconds, to match the timestamps parsed from file URLs.
        val timestamp = System.currentTimeMillis() / 1000
        val client = OkHttpClient()
        // The timestamp sent to the server is 259200 seconds past now, while the filter window in
        // StarCalendarCallback is centred on the unshifted now.
        val binaryArgs = mapOf(
            "deviceId" to deviceId,
            "timestamp" to timestamp + 259200,
        )
        val queryString =
            binaryArgs.entries.joinToString("&") { "${it.key}=${it.value}" }
        // the ephemeris server's address is a setting (epo.url), so that a run can point it at this machine
        val server = System.getProperty("epo.url", "https://api.example/dev/AGNSS/geteph")
        val url = if (binaryArgs.isNotEmpty()) {
            "$server?$queryString"
        } else {
            server
        }
        val request = Request.Builder()
            .url(url)
            .header("Content-Type", TokenAddInterceptor.CONTENT_TYPE.JSON.type)
            .header("User-Agent", TokenAddInterceptor.getUserAgent())
            .build()
        // enqueue returns at once, so callback is invoked later on an OkHttp worker thread.
        client.newCall(request).enqueue(StarCalendarCallback(callback, timestamp))
    }

    /**
     * 先按照目录区分然后组装
     * @param dataList 星历文件列表
     */
    fun groupByDirectory(dataList: List<StarCalendarDataBean>): Map<String, List<StarCalendarDataBean>> {
        val map = mutableMapOf<String, MutableList<StarCalendarDataBean>>()
        dataList.forEach { data ->
            try {
                // Unlike getTimestamp, this keeps the scheme, but it takes the same second-to-last
                // segment, so entries group by their timestamp directory. A URL without a slash
                // gives index -1, getOrNull returns null and the entry is dropped.
                val parts = data.downloadUrl.split("/")
                val key = parts.getOrNull(parts.size - 2)
                if (!key.isNullOrEmpty()) {
                    map.getOrPut(key) { mutableListOf() }.add(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returns a read-only copy in which directories keep their order of first appearance.
        return map.toMap()
    }

    /**
     * 根据目录映射进行批量下载
     * 下载完成回调
     */
    fun postBatchDownload(
        macAddress: String,
        block: (Int) -> Unit,
        blockProgress: (Int) -> Unit,
        success: ((HashMap<String, List<String>>) -> Unit),
    ) {
        // macAddress is sent as the deviceId query value.
        fetchStarCalendar(macAddress) { list ->
            try {
                if (list.isNotEmpty()) {
                    // block gets 1 when files were found. It gets 0 when the list is empty, in
                    // which case the syncing flag is cleared and nothing is downloaded.
                    block.invoke(1)
                } else {
                    BaseApp.getInstance().setStarCalendarSyncing(false)
                    block.invoke(0)
                    return@fetchStarCalendar
                }
                // 用 Set 跟踪已添加的 fileName
                val seenFileNames = mutableSetOf<String>()
                val filteredStarCalendar = mutableListOf<StarCalendarDataBean>()
                list.forEach {
                    // Set.add returns false for a repeat, so only the first entry for each
                    // fileName is kept.
                    if (seenFileNames.add(it.fileName)) {
                        filteredStarCalendar.add(it)
                    }
                }
                Logger2.info("watch 星历 过滤后需要下载的文件" + " " + filteredStarCalendar.size)
                val data = groupByDirectory(filteredStarCalendar)
                val map = HashMap<String, List<String>>()
                // If no entry had a usable directory key, data is empty, no download starts, and
                // neither success nor blockProgress is called.
                data.forEach { mapEntry ->
                    //调用批量下载
                    SimpleBatchDownloader.createDefault().downloadAllAsync(mapEntry.value) { result ->
                        map[mapEntry.key] = result.successFiles
                        Logger2.info("watch 星历 组装后的数据 = ${mapEntry.key}  ${Gson().toJson(mapEntry.value)}")
                        // success fires when the map holds one key per group, which happens once
                        // the last group's result arrives. Progress is reported after every group
                        // and ends at 100.
                        if (data.size == map.size) {
                            success.invoke(map)
                        }
                        //文件下载进度
                        blockProgress.invoke(
                            calcProgress(
                                map.size,
                                data.size
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception while preparing downloads clears the syncing flag and passes 10002
                // to blockProgress in place of a percentage.
                BaseApp.getInstance().setStarCalendarSyncing(false)
                blockProgress.invoke(10002)
            }
        }
    }
}
