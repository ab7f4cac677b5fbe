/*
 * Pulls sleep records from the connected watch one day at a time and hands the converted records
 * to ReportServerObj. startSyncSuspend, or the lambda from startSyncCallback, turns the last sync
 * time into a day count and launches takeSleepData on the shared scope. takeSleepData calls
 * getSleepData for each day index in turn. getSleepData sends one request through HsAgentSdk,
 * converts the reply with convertSleepItems, and suspends until the report, an error or the
 * timeout settles it.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.bean.SleepDataBean
import com.prilalin.sports.watch.bean.SleepDataDetailsBean
import com.prilalin.sports.watch.bean.SleepInfoBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsSleepItem
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ResultCallback
import unnamed.TimeUtils
import unnamed.ToastUtils

/**
 * 同步手表睡眠数据管理类
 * 单例模式，支持Kotlin协程版本
 */

object SyncSleepDataTraining {
    /**
     * Shared by startSyncSuspend and startSyncCallback. It is null until createScope runs and
     * again after cancelScope, so callers copy it into a local before launching.
     */
    private var scope: CoroutineScope? = null


    /**
     * Drops records whose start or end is not positive, multiplies the times by 1000 and divides
     * the durations by 60. For example, starttime 100 and total 1800 give beginTime 100000 and
     * sleepDuration 30.
     */
    private fun convertSleepItems(list: List<HsSleepItem>): List<SleepDataBean> {
        return list.mapNotNull { item ->
            if (item.starttime <= 0 || item.endtime <= 0) return@mapNotNull null

            // A record with a null detail list still yields a bean with an empty mutable detail
            // list. Each detail time is multiplied by 1000, like the record bounds.
            SleepDataBean(
                beginTime = item.starttime * 1000L,
                endTime = item.endtime * 1000L,
                sleepDuration = (item.total / 60).toInt(),
                deepDuration = (item.deepsleep / 60).toInt(),
                lightDuration = (item.lightsleep / 60).toInt(),
                remDuration = (item.rem / 60).toInt(),
                sleepDetails = item.list?.map { detail ->
                    SleepDataDetailsBean(
                        time = detail.protime * 1000L,
                        sleepType = detail.status
                    )
                }?.toMutableList() ?: mutableListOf()
            )
        }
    }

    private fun createScope() {
        // SupervisorJob keeps one failed child coroutine from cancelling the scope and the other
        // syncs launched on it.
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    }

    fun cancelScope() {
        // Clearing the field after cancelling makes the next sync build a fresh scope.
        scope?.cancel()
        scope = null
    }

    //获取睡眠数据
    private suspend fun getSleepData(
        day: Int, timeoutMs: Long = 5_000L
    ): Int {
        // Every path yields 1: an empty reply, a send failure, a bad cast, a conversion exception,
        // the timeout and cancellation all resolve to 1. Callers therefore learn only that the
        // day's request has settled.
        return try {
            // If nothing resumes the continuation within timeoutMs (default 5000 ms), withTimeout
            // cancels it and the handler below returns 1.
            withTimeout(timeoutMs) {
                suspendCancellableCoroutine { continuation ->
                    var isCompleted = false
                    // isCompleted lets only the first of onDataReceived or onError resume the
                    // continuation, because a second resume of the same continuation would throw.
                    val callback: ResultCallback<Any> = object : ResultCallback<Any?> {
                        fun onDataReceived(date: List<HsSleepItem>) {

                            if (isCompleted) return
                            isCompleted = true
                            try {
                                if (date.isEmpty()) {
                                    Logger2.info("watch  睡眠源数据 null")
                                    continuation.resume(1)
                                    return
                                } else {
                                    Logger2.info("watch  睡眠源数据 ：${Gson().toJson(date)}")

                                    val sleepDataList = convertSleepItems(date)

                                    Logger2.info("watch  睡眠数据：${Gson().toJson(sleepDataList)} 提交给服务器")
                                    if (sleepDataList.isNotEmpty()) {
                                        // The continuation resumes only when the report call runs
                                        // its completion lambda, so the timeout also covers the
                                        // upload.
                                        ReportServerObj.syncSleepInfo(SleepInfoBean(sleepDataList.toMutableList())) {
                                            continuation.resume(1)
                                        }
                                    } else {
                                        continuation.resume(1)
                                    }

                                }

                            } catch (e: Exception) {
                                Logger2.error("watch 睡眠数据处理异常", e)
                                continuation.resume(1)
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            if (isCompleted) return
                            isCompleted = true
                            Logger2.info("watch onError  睡眠源数据 null")
                            continuation.resume(1)
                        }

                        override fun onSuccess(body: Any?) {
                            onDataReceived(body as List<HsSleepItem>)
                        }


                    }

// =====================
// 协议组包
// =====================
                    val hsDataManager: HsDataManager? = HsDataManager
                    val body =
                        MsgBodyFactory.createE3(MsgBody.TYPE_GET_SLEEP)
                    Logger2.info("watch  睡眠源数据入参 $day")
                    body.day = day
                    // When the watch is disconnected, only a toast is shown and no request is
                    // sent, so this call ends through the timeout.
                    if (!HsAgentManager.isConnected()) {
                        ToastUtils.show("蓝牙设备未连接")
                    } else {
                        Logger2.info("watch 发送数据 ${Gson().toJson(body)}")
                        HsAgentSdk.getInstance().api.sendMessage(
                            body, object : OnMsgSendCallBack {
                                override fun onFailure(code: Int, message: String?) {
                                    callback.onError(code, message)
                                }

                                override fun onResponse(response: MsgResponse?) {
                                    val body = response?.body
                                    Logger2.info("watch 结果 ${response?.body}")
                                    try {
                                        // A null body, or a body that is not a List, throws here
                                        // and is routed to onError with code 1. This cast does not
                                        // check the element type.
                                        callback.onSuccess(body as List<HsSleepItem>)
                                    } catch (e: Exception) {
                                        Logger2.error("watch 类型不匹配: 期望 ${List::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
                                        callback.onError(1, e.message)
                                    }

                                }
                            })

                    }
                }

            }
        } catch (e: TimeoutCancellationException) {
            // This clause comes before the CancellationException clause because
            // TimeoutCancellationException is a subclass of it.
            Logger2.info("watch 睡眠请求超时: $day")
            1
        } catch (e: CancellationException) {
            Logger2.info("watch 睡眠请求被取消: $day")
            1
        }
    }

    /**
     * Returns at once when the watch is disconnected. Otherwise it suspends until takeSleepData
     * reports that all day requests have settled. A missing last sync time counts as 0.
     */
    suspend fun startSyncSuspend() {
        // 检查设备是否已连接。如果未连接，则直接返回，不进行同步。
        if (!HsAgentManager.isConnected()) {
            Logger2.info("watch 睡眠同步跳过：手表未连接")
            return
        }
        val sleepLastSyncTime = ReportServerObj.getSleepLastSyncTime() ?: 0L
        val i = TimeUtils.clampedDayCount(sleepLastSyncTime)
        // Cancelling the caller cancels the shared scope, which also stops a sync that
        // startSyncCallback launched on that same scope.
        return suspendCancellableCoroutine { cont ->

            // 注册一个回调，当协程被取消时，会自动调用 cancelScope() 函数，即取消协程的作用域
            cont.invokeOnCancellation { cancelScope() }
            if (scope?.isActive != true) {
                createScope()
            }
            val localScope: CoroutineScope? = scope
            if (localScope == null) {
                Logger2.error("watch 睡眠同步 scope 无效")
                if (cont.isActive) cont.resume(Unit)
                return@suspendCancellableCoroutine
            }
            localScope.launch {
                takeSleepData(i, {
                    // The isActive check skips resuming a continuation that has already been
                    // cancelled.
                    if (cont.isActive) cont.resume(Unit)
                })
            }
        }
    }

    /**
     * Requests run one at a time, for day 0 up to dayCount - 1. onComplete runs only after every one
     * of the dayCount requests has returned 1, and at most once, because completedCount can equal
     * dayCount only after the last day.
     */
    private suspend fun takeSleepData(dayCount: Int, onComplete: () -> Unit) {
        var completedCount = 0
        // With dayCount 3, this requests days 0, 1 and 2 and calls onComplete after the third.
        // With dayCount 0, nothing is requested and onComplete is not called.
        for (j in 0 until dayCount) {
            val getUpData = getSleepData(j)
            if (getUpData == 1) {
                completedCount++
                if (completedCount == dayCount) {
                    onComplete()
                }
            }
        }
    }

    /**
     * A null sync time does nothing, not even call block. Otherwise it repeats startSyncSuspend's
     * day-count and scope steps and passes block to takeSleepData as the completion. If no scope
     * is available, it calls block right away.
     */
    private fun startSyncCallback(block: () -> Unit): (Long?) -> Unit {
        return callback@{ sleepLastSyncTime ->
            if (sleepLastSyncTime != null) {
                val i = TimeUtils.clampedDayCount(sleepLastSyncTime)
                if (scope?.isActive != true) {
                    createScope()
                }
                val localScope: CoroutineScope? = scope
                if (localScope == null) {
                    Logger2.error("watch Scope is invalid, cannot launch coroutine")
                    block()
                    return@callback
                }
                localScope.launch {
                    takeSleepData(i, block)
                }
            }

        }

    }
}
