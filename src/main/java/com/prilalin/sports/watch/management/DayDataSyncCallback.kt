/*
 * Turns one day's watch data into a server upload and then resumes a suspended coroutine. The SDK
 * payload is re-serialized with Gson and parsed by TimeUtils into hourly beans for heart rate and
 * SpO2, or into data items for steps and calories. The result goes to ReportServerObj.syncCalories
 * as one ReportCaloriesSaveBean. Upload branches resume cont from the syncCalories completion
 * lambda, while the other branches resume it directly. Every resume is guarded by cont.isActive,
 * so a completed or cancelled continuation is left alone.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.bean.ReportCaloriesSaveBean
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import unnamed.Logger2
import unnamed.NumberSuccessCallback
import unnamed.TimeUtils

/**
 * 单日手表数据同步回调。
 *
 * 根据 code 将回调数据解析为 HourlyPostDataBean 列表，
 * 并通过 [ReportServerObj.syncCalories] 提交服务器，
 * 完成后通过 [cont] resumeWith(Unit) 恢复协程。
 */
class DayDataSyncCallback(
    private val cont: CancellableContinuation<Unit>,
    private val code: Int,
    private val type: Int,
    private val day: Int
) : NumberSuccessCallback<Any?>() {

    override fun onSuccess(date: Any?) {
        // The element type is not checked here, because the items are only re-serialized to JSON
        // further on.
        handleDayData(date as List<Any?>)
    }

    private fun handleDayData(date: List<Any?>) {
        // An empty payload uploads nothing and lets the caller continue straight away.
        if (date.isEmpty()) {
            if (cont.isActive) cont.resumeWith(Result.success(Unit))
            return
        }

        // Each code maps to one report type: heart rate to 2, SpO2 to 4, steps to 5 and calories to 1.
        if (code == MsgBody.TYPE_GET_HEART_RATE) {
            // The Gson round trip turns the SDK's item objects into the bean type TimeUtils
            // returns, which carries minNum and date.
            val hourlyPostJson = Gson().toJson(date)
            val hourlyBeans = TimeUtils.parseHourlyPostJson(hourlyPostJson)
            // The report date is that of the last hour with minNum above zero. With none there is
            // no date to send, so the upload is skipped.
            val last = hourlyBeans.lastOrNull { it.minNum > 0 }
            if (last == null) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
                return
            }
            // The whole hourly list is copied into a new ArrayList and sent, not just the dated
            // hour, and the caller stays suspended until the completion lambda runs.
            ReportServerObj.syncCalories(
                ReportCaloriesSaveBean(
                    2, "${last.date}", ArrayList(hourlyBeans)
                )
            ) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
            }
            return
        }

        // Same skip rule and upload flow as heart rate.
        if (code == MsgBody.TYPE_GET_SAO2) {
            val hourlyPostJson = Gson().toJson(date)
            val hourlyBeans = TimeUtils.parseHourlyPostJson(hourlyPostJson)
            val last = hourlyBeans.lastOrNull { it.minNum > 0 }
            if (last == null) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
                return
            }
            ReportServerObj.syncCalories(
                ReportCaloriesSaveBean(
                    4, "${last.date}", ArrayList(hourlyBeans)
                )
            ) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
            }
            return
        }

        if (code == MsgBody.TYPE_GET_STEP) {
            val hourlyPostJson = Gson().toJson(date)
            // Steps parse as data items, which carry num instead of minNum.
            val dataItemBeans = TimeUtils.parseDataItemsJson(hourlyPostJson)
            if (dataItemBeans.isEmpty()) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
                return
            }
            // Unlike the hourly branches, a list with no num above zero still uploads: last is
            // null and the template sends the text "null" as the date.
            val last = dataItemBeans.lastOrNull { it.num > 0 }
            ReportServerObj.syncCalories(
                ReportCaloriesSaveBean(
                    5,
                    "${last?.date}",
                    ArrayList(dataItemBeans)
                )
            ) {
                if (cont.isActive) {
                    cont.resumeWith(Result.success(Unit))
                }
            }
            return
        }

        if (code == MsgBody.TYPE_GET_CALORIE) {
            val hourlyPostJson = Gson().toJson(date)
            val dataItemBeans = TimeUtils.parseDataItemsJson(hourlyPostJson)
            if (dataItemBeans.isEmpty()) {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
                return
            }
            val last = dataItemBeans.lastOrNull { it.num > 0 }
            ReportServerObj.syncCalories(
                ReportCaloriesSaveBean(
                    1,
                    "${last?.date}",
                    ArrayList(dataItemBeans)
                )
            ) {
                if (cont.isActive) {
                    cont.resumeWith(Result.success(Unit))
                }
            }
            return
        }

        // Codes other than these four upload nothing.
        if (cont.isActive) cont.resumeWith(Result.success(Unit))
    }

    /**
     * The code parameter shadows the request code, so the log shows the error code; cont still
     * resumes with success, so the caller gets no exception from this path.
     */
    override fun onError(code: Int, msg: String?) {
        Logger2.error(
            "watch syncOneDayData onError type=$type day=$day code=$code msg=$msg"
        )
        if (cont.isActive) cont.resumeWith(Result.success(Unit))
    }
}
