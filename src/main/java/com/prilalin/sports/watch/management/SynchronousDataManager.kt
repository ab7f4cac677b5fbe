/*
 * Runs the watch data sync as a fixed sequence of suspend steps and reports progress through a
 * callback. Each step has its own timeout, and it catches and only logs its own failures, so one
 * slow or failing step does not stop the later ones. FULL adds the user info and ephemeris steps;
 * SILENT skips them and uses a different progress scale. The last sync time is written to local
 * storage only after the final step returns. Two Flow builders expose single operations that run
 * lazily when collected.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.mmkv.LocalStorageManager
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout
import unnamed.DisplayUtils
import unnamed.Logger2
import unnamed.TimeUtils

/**
 * Singleton, so all callers share the same step methods; the object holds no mutable state of its
 * own.
 */
object SynchronousDataManager {

    /**
     * Progress sink taking an integer percentage; ProgressListener forwards it to onProgress.
     */
    interface SyncMarker {
        fun updateProgress(progress: Int)
    }

    /** A SyncMarker that receives the progress as onProgress. */
    interface ProgressListener : SyncMarker {
        fun onProgress(progress: Int)
        override fun updateProgress(progress: Int) = onProgress(progress)
    }

    enum class SyncType {
        FULL,   //全量
        SILENT, //静默
    }

    /**
     * 按步骤同步手表数据，wm 回调当前进度（0-100）
     */
    suspend fun startSynchronizeStates(
        type: SyncType,
        wm: (Int) -> Unit
    ) {
        // Steps run strictly in order, and each one waits for the previous one to finish. The
        // progress values always rise: FULL reports 8, 18, 28, 40, 52, 62, 68, 73, 83, 93, 97,
        // 100, while SILENT reports 10, 20, 30, 43, 56, 67, 74, 85, 95, 100 because it has no
        // steps 8 and 11.
        Logger2.info("watch [sync] 步骤1 目标数据 开始")
        syncTargetData()
        wm(if (type == SyncType.FULL) 8 else 10)
        Logger2.info("watch [sync] 步骤1 目标数据 完成")

        Logger2.info("watch [sync] 步骤2 卡路里 开始")
        // Health data type codes, per the step logs: 1 is calories, 5 steps, 2 heart rate, 4 blood
        // oxygen.
        syncHealthData(1)
        wm(if (type == SyncType.FULL) 18 else 20)
        Logger2.info("watch [sync] 步骤2 卡路里 完成")

        Logger2.info("watch [sync] 步骤3 步数 开始")
        syncHealthData(5)
        wm(if (type == SyncType.FULL) 28 else 30)
        Logger2.info("watch [sync] 步骤3 步数 完成")

        Logger2.info("watch [sync] 步骤4 心率 开始")
        syncHealthData(2)
        wm(if (type == SyncType.FULL) 40 else 43)
        Logger2.info("watch [sync] 步骤4 心率 完成")

        Logger2.info("watch [sync] 步骤5 血氧 开始")
        syncHealthData(4)
        wm(if (type == SyncType.FULL) 52 else 56)
        Logger2.info("watch [sync] 步骤5 血氧 完成")

        Logger2.info("watch [sync] 步骤6 睡眠 开始")
        syncSleep()
        wm(if (type == SyncType.FULL) 62 else 67)
        Logger2.info("watch [sync] 步骤6 睡眠 完成")

        Logger2.info("watch [sync] 步骤7 天气 开始")
        syncWeather()
        wm(if (type == SyncType.FULL) 68 else 74)
        Logger2.info("watch [sync] 步骤7 天气 完成")

        if (type == SyncType.FULL) {
            Logger2.info("watch [sync] 步骤8 用户信息 开始")
            syncUserInfoSuspend()
            wm(73)
            Logger2.info("watch [sync] 步骤8 用户信息 完成")
        }

        Logger2.info("watch [sync] 步骤9 训练记录 开始")
        syncTraining()
        wm(if (type == SyncType.FULL) 83 else 85)
        Logger2.info("watch [sync] 步骤9 训练记录 完成")

        Logger2.info("watch [sync] 步骤10 运动详情 开始")
        syncExerciseDetails()
        wm(if (type == SyncType.FULL) 93 else 95)
        Logger2.info("watch [sync] 步骤10 运动详情 完成")

        if (type == SyncType.FULL) {
            Logger2.info("watch [sync] 步骤11 星历更新 开始")
            syncCalendar()
            wm(97)
            Logger2.info("watch [sync] 步骤11 星历更新 完成")
        }

        // Reached even when steps failed, since each step swallows its errors, so the stored time
        // marks the end of the run, not full success.
        LocalStorageManager.setLiveSynchronizeTime(System.currentTimeMillis())
        wm(100)
        Logger2.info("watch [sync] 全部步骤完成 type=$type")
    }

    /**
     * 获取天气数据，超时或异常时返回 null
     */
    suspend fun getWeatherData(block: Long = 3_000L): HsWeatherData? {
        // On expiry withTimeout throws a TimeoutCancellationException; catching Exception turns
        // that and any other failure into null.
        return try {
            withTimeout(block) {
                getWeatherDataBlock()
            }
        } catch (e: Exception) {
            // A timeout is a CancellationException, so ensureActive rethrows when the caller's own
            // coroutine was cancelled instead of swallowing that cancellation; every step below
            // repeats this.
            currentCoroutineContext().ensureActive()
            Logger2.error("watch 天气数据获取超时/异常: ${e.message}")
            null
        }
    }

    suspend fun syncTargetData() {
        try {
            withTimeout(10_000L) {
                syncTargetDataBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤1 目标数据 超时/失败: ${e.message}")
        }
    }

    suspend fun syncHealthData(type: Int) {
        // Returns early when not connected, so the step still counts as done and progress
        // advances.
        if (HsAgentManager.isConnected() == false) {
            Logger2.info("watch [sync] 健康数据 type=$type 跳过：手表未连接")
            return
        }
        val endTime: Long? = ReportServerObj.getWatchLastSyncTime(type)
        // A missing last sync time is passed to the day count as 0L.
        val serverSynchronizationDays = TimeUtils.clampedDayCount(endTime ?: 0L)
        Logger2.info("watch [sync] 健康数据 type=$type 需同步 $serverSynchronizationDays 天")
        // Zero or negative days means nothing to pull, so no timed call is made.
        if (serverSynchronizationDays <= 0) {
            Logger2.info("watch [sync] 健康数据 type=$type 无需同步（天数为0）")
            return
        }
        // 超时按需同步的天数计算
        val timeout = DisplayUtils.limit(
            serverSynchronizationDays * 2_000L,
            60_000L,
        )
        // The timeout grows by two seconds per day, so 7 days give 14_000 ms; that product goes to
        // DisplayUtils.limit together with 60_000 before it is used.
        try {
            withTimeout(timeout) {
                syncHealthDataBlock(serverSynchronizationDays, type)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 健康数据 type=$type 超时/失败: ${e.message}")
        }
    }

    suspend fun syncSleep() {
        try {
            withTimeout(15_000L) {
                syncSleepBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤6 睡眠 超时/失败: ${e.message}")
        }
    }

    /**
     * 手表未连接时直接执行 block
     */
    fun syncUserInfo(block: () -> Unit) {
        // When the watch is not connected, the callback runs at once on the calling thread;
        // otherwise it is wrapped and handed to the server user detail request.
        if (!HsAgentManager.isConnected()) {
            block()
            return
        }

        ReportServerObj.getUserDetail(SyncUserInfoCallback(block))
    }

    suspend fun syncUserInfoSuspend() {
        try {
            withTimeout(10_000L) {
                syncUserInfoSuspendBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤8 用户信息 超时/失败: ${e.message}")
        }
    }

    suspend fun syncWeather() {
        // The fetch uses the default 3 second limit and the push gets its own 5 seconds, so this
        // step can take about 8 seconds in total.
        val weatherData = getWeatherData()
        if (weatherData == null) {
            Logger2.info("watch [sync] 步骤7 天气 获取失败或 location 为空，跳过推送")
            return
        }
        try {
            withTimeout(5_000L) {
                syncWeatherBlock(weatherData)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤7 天气推送手表 超时/失败: ${e.message}")
        }
    }

    fun takeChatHealthDataSynchronization(): Flow<*> {
        // Cold flow: the block runs anew on each collection, not when this method is called.
        return flow {
            takeChatHealthDataSynchronizationBlock()
        }
    }

    suspend fun syncTraining() {
        try {
            // Step timeouts differ, from 10 s for target data and user info up to 60 s for
            // exercise details.
            withTimeout(30_000L) {
                syncTrainingBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤9 训练记录 超时/失败: ${e.message}")
        }
    }

    suspend fun syncExerciseDetails() {
        try {
            withTimeout(60_000L) {
                syncExerciseDetailsBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤10 运动详情 超时/失败: ${e.message}")
        }
    }

    fun takeSingleExercise(startTime: String): Flow<*> {
        // The callbackFlow producer likewise runs only when a collector starts, once per
        // collection.
        return callbackFlow {
            takeSingleExerciseBlock(startTime)
        }
    }

    suspend fun syncCalendar() {
        try {
            withTimeout(20_000L) {
                syncCalendarBlock()
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Logger2.error("watch [sync] 步骤11 星历 超时/失败: ${e.message}")
        }
    }

}
