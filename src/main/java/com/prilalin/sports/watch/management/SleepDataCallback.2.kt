/*
 * Converts the device's sleep items with WatchDataObj.toSleepDataBeans and uploads them through
 * ReportServerObj.syncSleepInfo, with block wrapped in SleepUploadBlock. On error, on an empty
 * list or on an empty conversion result, block is invoked directly instead.
 */
package com.prilalin.sports.watch.management

import com.prilalin.sports.watch.bean.SleepInfoBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsSleepItem
import unnamed.Logger
import unnamed.ResultCallback

class SleepDataCallback(private val block: () -> Unit): ResultCallback<Any?> {


    override fun onSuccess(date: Any?) {
        uploadSleepData(date as List<HsSleepItem>)
    }

    override fun onError(errCode: Int, errMsg: String?) {
        block.invoke()
    }

    fun uploadSleepData(date: List<HsSleepItem>) {
        if (date.isNotEmpty()) {
            Logger.info("watch  睡眠源数据 ：${Gson().toJson(date)}")
            val sleep = WatchDataObj.toSleepDataBeans(date)
            Logger.info("watch  睡眠数据：${Gson().toJson(sleep)} 提交给服务器")
            if (sleep.isNullOrEmpty()) {
                block.invoke()
                return
            }
            ReportServerObj.syncSleepInfo(
                SleepInfoBean(dataList = sleep),
                SleepUploadBlock(block)
            )
            // Returning here keeps the block.invoke below from also running once an upload has
            // been started.
            return
        }
        block.invoke()
    }
}
