/*
 * Takes a day's list of device readings and uploads it with ReportServerObj.syncCalories, choosing
 * the report type from the shared typeRef. Heart rate maps to type 2, blood oxygen to 4, steps to
 * 5 and calories to 1. Each upload receives block wrapped in a type-specific wrapper. When the
 * list is empty, or parsing leaves nothing to send, block is invoked directly so the caller can
 * carry on. typeRef is read when the result arrives, so it must already hold the requested type by
 * then.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.bean.ReportCaloriesSaveBean
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import unnamed.Logger
import unnamed.NumberSuccessCallback
import unnamed.TimeUtils

class CalorieDataCallback(
    private val typeRef: Ref.IntRef,
    private val block: () -> Unit
) : NumberSuccessCallback<Any?>() {
    override fun onSuccess(
        date: Any?
    ) {
        // The cast checks only that the value is a List, and a null or non-list value makes it
        // throw.
        uploadCalorieData(date as List<*>)
    }

    fun uploadCalorieData(date: List<*>) {
        if (date.isNotEmpty()) {
            // heart rate
            if (typeRef.element == MsgBody.TYPE_GET_HEART_RATE) {
                // With no entry having minNum > 0 there is no date to send, so the upload is
                // skipped and block is still invoked.
                val list = TimeUtils.parseHourlyPostJson(com.google.gson.Gson().toJson(date))
                // findLast picks the latest entry with a nonzero count. For example, minNum values
                // 0, 3, 0, 5, 0 yield the date of the entry holding 5.
                val lastDate = list.findLast { it.minNum > 0 }?.date
                if (lastDate == null) {
                    block.invoke()
                    return
                }
                Logger.info("watch  当日 心率 综合数据：${com.google.gson.Gson().toJson(list)} 开始上报")
                //需要调接口上报，按上报要求处理传list
                ReportServerObj.syncCalories(
                    com.prilalin.sports.watch.bean.ReportCaloriesSaveBean(
                        type = 2,
                        date = lastDate.toString(),
                        hourlyDateList = ArrayList(list)
                    ),
                    HeartRateReportedBlock(block)
                )
            // blood oxygen
            } else if (typeRef.element == MsgBody.TYPE_GET_SAO2) {
                // The list goes out through Gson and back in through
                // TimeUtils.parseHourlyPostJson, turning raw device items into entries that carry
                // minNum and date.
                val list = TimeUtils.parseHourlyPostJson(com.google.gson.Gson().toJson(date))
                val lastDate = list.findLast { it.minNum > 0 }?.date
                if (lastDate == null) {
                    block.invoke()
                    return
                }
                Logger.info("watch  当日 血氧 综合数据：${com.google.gson.Gson().toJson(list)} 开始上报")
                //需要调接口上报，按上报要求处理传list
                ReportServerObj.syncCalories(
                    com.prilalin.sports.watch.bean.ReportCaloriesSaveBean(
                        type = 4,
                        date = lastDate.toString(),
                        hourlyDateList = ArrayList(list)
                    ),
                    BloodOxygenReportedBlock(block)
                )
            // steps
            } else if (typeRef.element == MsgBody.TYPE_GET_STEP) {
                // Steps and calories are parsed with parseDataItemsJson instead, whose entries
                // carry num rather than minNum. An empty result skips the upload.
                val list = (TimeUtils.parseDataItemsJson(Gson().toJson(date)))
                if (list.isEmpty()) {
                    block.invoke()
                    return
                }
                Logger.info("watch  当日 步数 综合数据： $list 开始上报")
                //需要调接口上报，按上报要求处理传list
                ReportServerObj.syncCalories(
                    com.prilalin.sports.watch.bean.ReportCaloriesSaveBean(
                        type = 5,
                        date = list.findLast { it.num > 0 }?.date.toString(),
                        hourlyDateList = ArrayList(list)
                    ),
                    StepsReportedBlock(block)
                )
            // calories
            } else if (typeRef.element == MsgBody.TYPE_GET_CALORIE) {
                // Same handling as steps, but reported as type 1 and wrapped in
                // CaloriesReportedBlock.
                val list = (TimeUtils.parseDataItemsJson(Gson().toJson(date)))
                if (list.isEmpty()) {
                    block.invoke()
                    return
                }
                Logger.info("watch  当日 卡路里 综合数据： $list 开始上报")
                //需要调接口上报，按上报要求处理传list
                ReportServerObj.syncCalories(
                    com.prilalin.sports.watch.bean.ReportCaloriesSaveBean(
                        type = 1,
                        date = list.findLast { it.num > 0 }?.date.toString(),
                        hourlyDateList = ArrayList(list)
                    ),
                    CaloriesReportedBlock(block)
                )
            }
        } else {
            // An empty device list is not uploaded, but block still runs.
            block.invoke()
        }
    }
}
