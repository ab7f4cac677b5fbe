/*
 * Hands the watch's sport records to onResult as TrainingRecordDataBean items. A non-empty list is
 * logged as JSON and converted by WatchDataObj.toTrainingRecords, while an empty list or an error
 * gives an empty list, so onResult runs in each of those cases.
 */
package com.prilalin.sports.watch.management

import com.google.gson.Gson
import com.prilalin.library.data.TrainingRecordDataBean
import com.dalmeto.blesdk.hssdk.entity.HsSportValue
import unnamed.Logger2
import unnamed.ResultCallback

/**
 * 获取手表运动记录回调适配器。
 */
class SportRecordListCallback(
    private val onResult: (List<TrainingRecordDataBean>) -> Unit
) : ResultCallback<Any?> {

    override fun onSuccess(date: Any?) {
        handleSportRecords(date as ArrayList<HsSportValue>)
    }

    override fun onError(code: Int, msg: String?) {
        onResult(arrayListOf())
    }

    private fun handleSportRecords(date: ArrayList<HsSportValue>) {
        if (date.size != 0) {
            Logger2.info("watch  运动记录源数据：" + Gson().toJson(date))
            onResult(
                WatchDataObj.toTrainingRecords(date)
            )
        } else {
            onResult(arrayListOf())
        }
    }
}
