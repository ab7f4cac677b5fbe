/*
 * Collects heart-rate and GPS track data for watch training records, keyed by each record's start
 * time, and hands the results to ReportServerObj for upload. Each fetch runs under a timeout that
 * turns into an empty result, so a slow request still lets the batch continue. The public suspend
 * entry points turn callback-based listing and reporting into one suspension that resumes when the
 * last report callback fires. Work is launched on one shared scope, which is rebuilt whenever it
 * is null or no longer active.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.data.HeartRateDataBean
import com.prilalin.library.data.TrackDataBean
import com.prilalin.library.data.TrainingRecordDataArray
import com.prilalin.library.data.TrainingRecordDataBean
import com.prilalin.library.data.TrainingRecordExerciseDetail
import com.prilalin.library.data.UnsavedExerciseDetailBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.ActionBlock
import unnamed.Logger2
import unnamed.TimeUtils

/**
 * 同步数据管理单例
 * - 合并训练记录、心率和轨迹数据（trainingRecord + heartRate + track）
 * - 同步至服务器
 */
object SynchronizationTraining {

    // 协程作用域
    internal var scope: CoroutineScope? = null
        /**
         * Only this object replaces the scope; other code in the module can read it but not assign
         * it.
         */
        private set


    /**
     * 取消协程作用域
     */
    fun cancelScope(){
        // Setting the field to null after cancelling makes the next launcher build a fresh scope
        // through its isActive check.
        scope?.cancel()
        scope = null
    }

    /**
     * GPS 轨迹采样（时间间隔至少10）并按时间排序
     * @param list 原始轨迹点列表
     * @return 采样后的轨迹点列表
     */
    internal fun thinGpsOf(list: List<HsGPSItem>) = sortAndThinGps(list)

    /**
     * Sorts by time, then keeps a point only when it is at least 10 time units after the last kept
     * point; for times 12, 0, 3, 25, 10 it keeps 0, 10 and 25.
     */
    private fun sortAndThinGps(list:List<HsGPSItem>) : List<HsGPSItem>{
        if(list.isEmpty()) {
            return emptyList()
        }

        // 按时间顺序排序
        val sortedList = list.sortedBy { it.time }
        
        // 与上一个保留点的时间间隔至少为10时才保留
        val result = mutableListOf<HsGPSItem>()
        // Starting from the earliest time means the first sorted point is always kept; a second
        // point with the same time is dropped because its time is below that time plus 10.
        var nextAllowedTime = sortedList.first().time

        for (item in sortedList) {
            if (item.time >= nextAllowedTime) {
                result.add(item)
                nextAllowedTime = item.time + 10
            }
        }

        return result
    }

    /**
     * 获取训练记录轨迹数据
     */
    private suspend fun getGpsData(startTime: String,timeoutMs: Long = 10000): TrackDataBean? {
        // The timeout is caught first because TimeoutCancellationException is a subclass of
        // CancellationException. Other cancellation is rethrown so the enclosing coroutine still
        // stops.
        return try {
            withTimeout(timeoutMs) {
                fetchGpsData(startTime)
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.info("watch GPS请求超时: $startTime")
            // A timeout returns an empty track instead of null, so the record still gets an entry
            // with no points.
            TrackDataBean(startTime, mutableListOf()) //返回空数据
        } catch (e: CancellationException) {
            Logger2.info("watch GPS请求被取消: $startTime")
            throw e
        }
    }

    /**
     * 获取训练记录心率图表数据
     */
    private suspend fun getTrainingHeartChart(startTime:String, timeoutMs: Long = 10000): HeartRateDataBean? {
        Logger2.info("watch 心率全部处理中 ttt...  $startTime")
        return try {
            withTimeout(timeoutMs) {
                fetchTrainingHeartChart(startTime)
            }
        } catch (e: TimeoutCancellationException) {
            Logger2.info("watch 心率 请求超时: $startTime")
            // As with GPS, a timeout gives an empty heart-rate list, and real cancellation is
            // rethrown.
            HeartRateDataBean(startTime, emptyList()) //返回空数据
        } catch (e: CancellationException) {
            Logger2.info("watch 心率 请求被取消: $startTime")
            throw e
        }
    }

    /**
     * 初始化一个协程
     */
    internal fun ensureScopeForLoop() = initScope()

    private fun initScope() {
        // SupervisorJob keeps one failing child from cancelling the other launched uploads; the IO
        // dispatcher suits the blocking network and device work.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    /**
     * 合并表头数据 心率数据 运动轨迹数据
     */
    private fun mergeTrackAndHeartRate(
        tempList: List<TrainingRecordDataBean>,
        tracks: List<TrackDataBean>,
        hearts: List<HeartRateDataBean>
    ): List<TrainingRecordDataBean> {
        // 按 startTime 建立索引
        val trackMap = tracks.associateBy { it.startTime }
        // associateBy keeps the last entry when two results share a start time.
        val heartMap = hearts.associateBy { it.startTime }

        // The output keeps the order and size of tempList; a record with no matching track or
        // heart result gets null for that list.
        return tempList.map {
            it.copy(
                trackList = trackMap[it.startTime]?.trackList,
                heartRateList = heartMap[it.startTime]?.heartRateList
            )
        }
    }

    /**
     * 将数据体上报至服务器
     */
    private suspend fun parallelProcess(tempList: ArrayList<TrainingRecordDataBean>, um: ActionBlock) {
        val startTimes = tempList.map { it.startTime }
        // GPS is requested only for records whose bt is 0 and ty is 0, 1 or 2, while heart rate is
        // requested for every record.
        val gpsStartTimes = tempList.filter {
            it.bt == 0 && it.ty in 0..2
        }.map { it.startTime }

        // 依次获取 GPS 轨迹
        val tracks = mutableListOf<TrackDataBean?>()
        
        // Fetches run one after another, each awaited before the next starts.
        gpsStartTimes.forEachIndexed { index, startTime ->
            val trackData = getGpsData(startTime)
            tracks.add(trackData)
            if(index == gpsStartTimes.size - 1) {
                Logger2.info("watch gps全部处理完成功")
            }
        }
        
        // 依次获取心率数据，全部完成后合并并上报
        val hearts = mutableListOf<HeartRateDataBean?>()
        
        startTimes.forEachIndexed { index, startTime ->
            val heartData = getTrainingHeartChart(startTime)
            hearts.add(heartData)
            Logger2.info("watch 心率全部处理中...  $index")
            if(index == startTimes.size - 1) {
                Logger2.info("watch 心率全部处理完成功")

                // Merging and upload happen inside the last heart-rate iteration, so every track
                // and heart result has been collected by then.
                val res = mergeTrackAndHeartRate(tempList, tracks.filterNotNull(), hearts.filterNotNull())
                val postOb = TrainingRecordDataArray(ArrayList(res))
                Logger2.info("watch 运动数据完结  ${Gson().toJson(postOb)}")
                // um is invoked from the report callback, not when this function returns.
                ReportServerObj.syncExerciseDataArray(postOb) {
                    Logger2.info("watch 数据上报结束")
                    um.invoke()
                }
            }
        }
    }

    /**
     * 上报单次运动详情
     */
    internal suspend fun singleExerciseSessionPost(startTime:String, um: ActionBlock) {

        // Track and heart rate are fetched in sequence, each with its own timeout.
        val trackData = getGpsData(startTime)
        val hearData = getTrainingHeartChart(startTime)

        // A null result, or an empty list caused by a timeout, counts as no data. If both are
        // empty, nothing is uploaded, but um still runs so the caller is not left waiting.
        if (trackData?.trackList.isNullOrEmpty() && hearData?.heartRateList.isNullOrEmpty()) {
            Logger2.info("watch 单次运动详情上报 空数据 结束上报")
            um.invoke()

            return
        }

        val postOb = TrainingRecordExerciseDetail(
            startTime = startTime,
            trackList = trackData?.trackList,
            heartRateList = hearData?.heartRateList
        )

        ReportServerObj.syncExerciseDetail(postOb) {
            Logger2.info("watch 单次运动详情上报结束")
            um.invoke()
        }
    }

    /**
     * 取出未上报的单次运动详情数据 并循环上报
     */
    private suspend fun takeReportingExerciseDetails(
        list: List<UnsavedExerciseDetailBean>,
        um: ActionBlock
    ) {
        // The counter is increased before any work, so it equals list.size only while the last
        // element is being handled.
        var index = 0
        list.forEach { unsavedExerciseDetailBean ->
            index++

            val trackData = getGpsData(unsavedExerciseDetailBean.startTime)
            val hearData = getTrainingHeartChart(unsavedExerciseDetailBean.startTime)

            if (trackData?.trackList.isNullOrEmpty() && hearData?.heartRateList.isNullOrEmpty()) {
                Logger2.info("watch 单次运动详情上报 空数据 结束上报")
                // When the last element has no data, the loop ends here without an upload
                // callback, so um is called directly.
                if(list.size == index) {
                    Logger2.info("watch 循环单次运动详情上报 结束上报")
                    um.invoke()
                }
                return@forEach
            }

            val postOb = TrainingRecordExerciseDetail(
                startTime = unsavedExerciseDetailBean.startTime,
                trackList = trackData?.trackList,
                heartRateList = hearData?.heartRateList
            )

            // The val copies the current count, so the callback sees this element's position
            // rather than a later value of index. um fires when the last element's upload reports
            // back, even if earlier uploads have not yet reported.
            val postIndex = index
            ReportServerObj.syncExerciseDetail(postOb) {
                // 使用发起上报时的计数，最后一条完成后结束上报
                if (list.size == postIndex) {
                    Logger2.info("watch 循环单次运动详情上报 结束上报")
                    um.invoke()
                }
            }
        }
    }

    /**
     * 并发上报单次运动详情
     */
    internal suspend fun takeReportingExerciseDetailsParallel(
        list: List<UnsavedExerciseDetailBean>
    ) {
        // Each element gets its own child coroutine, and coroutineScope waits for all of them
        // before the final log line. Failures are caught inside each child, so one bad element
        // does not stop the others.
        coroutineScope {
            list.map { unsavedExerciseDetailBean ->
                launch {
                    try {
                        val trackData = getGpsData(unsavedExerciseDetailBean.startTime)
                        val hearData =
                            getTrainingHeartChart(unsavedExerciseDetailBean.startTime)

                        if (trackData?.trackList.isNullOrEmpty() && hearData?.heartRateList.isNullOrEmpty()) {
                            Logger2.info("watch 单次运动详情上报 空数据 结束上报")
                            return@launch
                        }

                        val postOb = TrainingRecordExerciseDetail(
                            startTime = unsavedExerciseDetailBean.startTime,
                            trackList = trackData?.trackList,
                            heartRateList = hearData?.heartRateList
                        )
                        // The upload callback is turned into a suspension. The isActive check
                        // skips resuming a continuation that was already cancelled.
                        suspendCancellableCoroutine<Unit> { c ->
                            ReportServerObj.syncExerciseDetail(postOb) { if (c.isActive) c.resume(Unit) }
                        }
                    } catch (e: Exception) {
                        Logger2.info("watch 单次运动详情上报失败： ${unsavedExerciseDetailBean.startTime}, err = $e")
                    }
                }
            }.joinAll()
        }
        Logger2.info("watch 循环单次运动详情上报 全部结束")
    }

    /**
     * 循环上传单次运动详情数据（挂起）
     */
    suspend fun takeReportingLoopSingleDetailsSuspend() {
        // 手表未连接时跳过同步
        if (!HsAgentManager.isConnected()) {
            Logger2.info("watch 运动详情同步跳过：手表未连接")
            return
        }
        // The caller stays suspended until one of the three paths below resumes it: the loop
        // finishes, the list is empty, or the response or its list is null.
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation {
                Logger2.info("watch 离线 单次运动详情初始上报协程已被取消")
            }
            ReportServerObj.getUnsavedExerciseList { response ->
                        response?.list?.let {
                            if (it.isNotEmpty()) {
                                // The shared scope, made anew when it is missing or cancelled
                                if (scope?.isActive != true) initScope()
                                scope?.launch {
                                    try {
                                        takeReportingExerciseDetails(it) {
                                            // Resumption comes through the um block of
                                            // takeReportingExerciseDetails, that is, after the
                                            // last element has been handled.
                                            continuation.resume(Unit)
                                        }
                                    } catch (e: CancellationException) {
                                        // A cancelled loop still ends the wait
                                        if (continuation.isActive) continuation.resume(Unit)
                                        throw e
                                    }
                                }
                            } else {
                                continuation.resume(Unit)
                            }
                        } ?: kotlin.run {
                            continuation.resume(Unit)
                        }
            }
        }
    }

    /**
     * 获取单个运动详情（单个上报版）
     */
    fun takeSingleExercisePost(startTime:String,block: ActionBlock){
        // 手表未连接时跳过
        if (!HsAgentManager.isConnected()) {
            // When the watch is not connected, block is called at once, so callers can rely on it
            // running on every path.
            block()
            return
        }
        if (scope?.isActive != true) {
            initScope()
        }
        scope?.launch {
            try {
                // block is passed through, so it runs when the upload callback fires or when the
                // data is empty.
                singleExerciseSessionPost(startTime, block)
            } catch (e: CancellationException) {
                // A cancelled post still hands back to the caller
                block()
                throw e
            }
        } ?: kotlin.run {
            // This branch runs only when scope is null, because launch itself returns a Job rather
            // than null.
            Logger2.warn("watch Scope is invalid, cannot launch coroutine")
            block()
        }

    }

    /**
     * 后台同步训练记录
     */
    suspend fun takeSynchronousTrainingSuspend() {
        // 手表未连接时跳过同步
        if (!HsAgentManager.isConnected()) {
            Logger2.info("watch 训练记录同步跳过：手表未连接")
            return
        }
        val unit =
            run {
                ReportServerObj.getExerciseLastSyncTime()
        }
        // With no stored sync time, 0 is used before the day count is derived from it.
        val lastSyncTime = unit ?: 0L
        val lastSyncDayNum = TimeUtils.clampedDayCount(lastSyncTime)
        
        suspendCancellableCoroutine<Unit> { continuation ->

            continuation.invokeOnCancellation {
                Logger2.info("watch 后台同步数据记录初始上报协程已被取消")
            }

            // The per-day callbacks may arrive on different threads, so the counter is atomic and
            // the list is synchronized.
            val recordListReceiveCount = AtomicInteger(0)
            val dateListUnit = Collections.synchronizedList(ArrayList<TrainingRecordDataBean>())

            // One request is made for each day index from 0 up to lastSyncDayNum minus 1.
            for (i in 0 until lastSyncDayNum) {
                WatchDataObj.takeDayHeartRate(
                    i,
                    { list ->
                            if (list.isNotEmpty()) {
                                dateListUnit.addAll(list)
                            }

                            val currentCount = recordListReceiveCount.incrementAndGet()

                            // 所有天的数据都返回后再统一处理
                            if (currentCount == lastSyncDayNum) {
                                if (dateListUnit.isNotEmpty()) {
                                    if (scope?.isActive != true) initScope()
                                    scope?.launch {
                                        runCatching {
                                            // The merged list is copied into a plain ArrayList
                                            // snapshot before processing starts in the scope.
                                            parallelProcess(ArrayList(dateListUnit)) {
                                                Logger2.info("watch 运动记录同步完成")
                                                continuation.resume(Unit)
                                            }
                                        }.getOrElse {
                                            Logger2.info("watch 运动记录解析或上传失败: ${it.message}")
                                            continuation.resume(Unit)
                                        }
                                    }
                                } else {
                                    // If no day returned any records, the call resumes without
                                    // uploading.
                                    continuation.resume(Unit)
                                }
                            }
                    }
                )
            }
        }

    }

}
