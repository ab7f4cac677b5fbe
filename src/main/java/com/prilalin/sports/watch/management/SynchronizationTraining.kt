/*
 * Uploads per-workout detail, meaning GPS track and heart-rate lists, for a batch of unsaved
 * exercise entries. Each entry is fetched and reported in its own async child, and a batch ends
 * only when every child has finished. Two entry points wrap that parallel step: a suspending one
 * that resumes its caller when the batch ends, and a callback one that adds a size-based timeout
 * and calls a completion block after success, timeout or failure. Both launch on the shared scope
 * property.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.data.TrainingRecordExerciseDetail
import com.prilalin.library.data.UnsavedExerciseDetailBean
import com.prilalin.library.data.UnsavedExerciseDetailListBean
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 记录运动健康过程中产生出来的数据
 * 比如：心跳数据   GPS数据等等
 */
object SynchronizationTraining {


    /**
     * Each child catches its own exceptions, so one failing entry neither cancels its siblings nor
     * fails awaitAll.
     */
    private suspend fun takeReportingExerciseDetailsParallel(list: List<UnsavedExerciseDetailBean>) = coroutineScope {
        list.map { item ->
            async {
                try {
                    var trackDataBean = getGpsData(item.startTime)
                    var heartRateDataBean = getTrainingHeartChart(item.startTime)

                    // An entry is skipped only when both lists are null or empty; if either has
                    // data, it is reported with the other possibly null.
                    if (trackDataBean?.trackList.isNullOrEmpty() && heartRateDataBean?.heartRateList.isNullOrEmpty()) {
                        AppLog.info("watch 单次运动详情上报 空数据，跳过")
                        return@async
                    }

                    var trainingRecordExerciseDetail = TrainingRecordExerciseDetail(
                        item.startTime,
                        trackDataBean?.trackList,
                        heartRateDataBean?.heartRateList
                    )

                    // 使用suspendCoroutine包裹上报逻辑，确保async块在回调完成前挂起
                    suspendCoroutine<Unit> { continuation ->
                        ReportServerObj.syncExerciseDetail(trainingRecordExerciseDetail) {
                            // The child stays suspended until syncExerciseDetail invokes this
                            // callback; in the callback entry point the timeout bounds that wait.
                            continuation.resume(Unit)
                        }
                    }
                } catch (e: Exception) {
                    AppLog.error("watch 处理单条运动数据失败: ${item.startTime}", e)
                }
            }
        }.awaitAll() // 等待所有任务完成
    }

    /**
     * 主要是 运动数据 定位数据等数据进行上报
     */
    suspend fun takeReportingLoopSingleDetailsSuspend(
        unsavedExerciseDetailBean: List<UnsavedExerciseDetailBean>
    ) {
        // Cancelling the caller also cancels the shared scope through invokeOnCancellation.
        suspendCancellableCoroutine<Unit> { continuation ->
            // 协程被取消时同时取消 Scope
            continuation.invokeOnCancellation { cancelScope() }

            val startReport = { detailList: List<UnsavedExerciseDetailBean> ->
                scope?.launch {
                    try {
                        coroutineScope {
                            takeReportingExerciseDetailsParallel(detailList)
                        }
                    } finally {
                        // Resuming in finally releases the caller whether the batch finished or
                        // threw.
                        continuation.resume(Unit)
                    }
                }
            }

            // Scope 无效时直接恢复，避免一直挂起
            if (startReport(unsavedExerciseDetailBean) == null) {
                // scope?.launch yields null when scope is null, so nothing would ever resume the
                // caller.
                continuation.resume(Unit)
            }
        }
    }

    private fun takeReportingLoopSingleDetails(
        block: () -> Unit
    ): (UnsavedExerciseDetailListBean?) -> Unit = { data ->
        // 检查空列表
        if (data?.list.isNullOrEmpty()) {
            block() // 直接返回结果，避免启动协程
        } else {
            // 检查 Scope 是否有效
            if (scope == null || scope?.isActive == false) {
                // The scope is reinitialised when it is null or no longer active.
                initScope() // 尝试重新初始化
            }
            
            // 安全启动协程
            val job = scope?.launch {
                try {
                    val detailList = data?.list ?: emptyList()

                    // 计算动态超时时间
                    val dynamicTimeout = (detailList.size * 15000L) // 每条数据预留15s
                        .coerceIn(
                            30000L, // 最小30s
                            120000L // 最大120s
                        )
                    
                    // 带超时的协程执行
                    withTimeout(dynamicTimeout) {
                        takeReportingExerciseDetailsParallel(detailList)
                    }
                    AppLog.info("watch 所有运动详情上报成功完成")
                    block()
                } catch (e: TimeoutCancellationException) {
                    // A timeout still reports completion, although the entries may be only partly
                    // uploaded.
                    block()
                } catch (e: Exception) {
                    block()
                }
            }
            
            // 处理 Scope 无效的情况
            if (job == null) {
                AppLog.error("watch Scope is invalid, cannot launch coroutine")
                // If no coroutine started, block is called here so the caller still gets its
                // callback.
                block()
            }
        }
    }
}
