/*
 * Turns the watch's heart-rate reply into a HeartRateDataBean and resumes the waiting coroutine at
 * most once. The shared done flag is checked and set by both onSuccess and onError, so the first
 * outcome wins. Empty lists, SDK errors and conversion exceptions all resume with an empty sample
 * list instead of failing the coroutine.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.Logger2
import com.prilalin.library.data.HeartRateBean
import com.prilalin.library.data.HeartRateDataBean
import com.dalmeto.blesdk.hssdk.entity.HsValueItem
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class HeartChartDataCallback(
    private val done: Ref.BooleanRef,
    private val continuation: CancellableContinuation<HeartRateDataBean>,
    private val startTime: String
) : ResultCallback<Any?> {
    override fun onSuccess(res: Any?) {
        handleHeartRates(res as List<HsValueItem>)
    }

    fun handleHeartRates(list: List<HsValueItem>) {
        if (done.element) return
        done.element = true

        try {
            if (list.isNotEmpty()) {
                Logger2.info("watch 心率 请求数据 不为空")
                val data = arrayListOf<HeartRateBean>()
                list.forEach {
                    // Each sample's time is scaled to milliseconds and kept as text, so 1700000000
                    // becomes "1700000000000". The value is passed through as it is.
                    data.add(HeartRateBean(it.time.toLong().times(1000).toString(), it.value))
                }
                continuation.resume(HeartRateDataBean(startTime, data))
            } else {
                Logger2.info("watch 心率 请求数据 为空")
                continuation.resume(HeartRateDataBean(startTime, emptyList()))
            }
        } catch (e: Exception) { // 异常处理，例如日志记录
            continuation.resume(HeartRateDataBean(startTime, emptyList()))
        }
    }

    override fun onError(code: Int, errMsg: String?) {
        if (done.element) return
        done.element = true
        try {
            // The error is only printed to standard output. The caller still receives an empty
            // result and never sees the code or message.
            println("API Error for $startTime: Code=$code, Message=$errMsg")
            continuation.resume(HeartRateDataBean(startTime, emptyList()))
        } catch (e: Exception) { // 异常处理，例如日志记录
            continuation.resume(HeartRateDataBean(startTime, emptyList()))
        }
    }
}
