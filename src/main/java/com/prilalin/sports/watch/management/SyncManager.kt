/*
 * Runs one watch data sync at a time on an IO coroutine scope and passes its progress to
 * registered listeners and to a LiveData of TaskState. startSync launches SynchronousDataManager
 * with a progress callback. Each progress value goes through SyncUiStateStore, which turns it into
 * the next TaskState, before postUiState emits it. syncJob and isSyncing are the shared state that
 * startSync, cancelSync and trySilentSync read to avoid overlapping runs.
 */
package com.prilalin.sports.watch.management

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.management.SynchronousDataManager.SyncMarker
import com.prilalin.sports.watch.management.SynchronousDataManager.SyncType
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.TimeUtils

/**
 * 数据同步管理器
 *
 * 作为单例管理手表数据同步的生命周期，并向 UI 层提供进度和完成状态广播。
 */
object SyncManager {
    /**
     * SupervisorJob keeps one failed sync coroutine from cancelling the scope, so later startSync
     * calls can still launch.
     */
    private val syncScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Non-null only while a launched sync has not finished or been cancelled; startSync checks it
     * to attach new listeners to the running job instead of starting another.
     */
    private var syncJob: Job? = null

    /**
     * Synchronization in progress
     */
    var isSyncing = false

    /**
     * A copy-on-write list lets the progress loop iterate while listeners are added or removed
     * from other threads.
     */
    private val progressListeners = CopyOnWriteArrayList<SyncMarker>()
    private val uiStateStore = SyncUiStateStore()
    private val uiStateLiveData = MutableLiveData<TaskState>(TaskState.Pending.INSTANCE)
    val currentState get() = uiStateStore.state
    val uiState: LiveData<TaskState> get() = uiStateLiveData
    private var lastProgress: Int = -1

    fun addProgressListener(listener: SyncMarker) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener)
        }
    }

    /**
     * 取消正在进行的同步任务
     */
    fun cancelSync() {
        syncJob?.cancel()
        syncJob = null
        isSyncing = false
        // Posts Idle here because the cancelled coroutine's own catch skips its update once
        // syncJob is already null.
        postUiState(uiStateStore.markCancelled())
    }

    /**
     * 尝试静默同步
     * 条件：
     * 1. 当前无同步任务进行中
     * 2. 手表已连接
     * 3. 距当天首次全量同步完成时间 ≥ 10 分钟
     */
    fun trySilentSync() {
        if (isSyncing) {
            Logger2.log("watch 静默同步跳过：已有同步任务进行中")
            return
        }
        if (!HsAgentManager.isConnected()) {
            Logger2.log("watch 静默同步跳过：手表未连接")
            return
        }
        val lastSynTime = LocalStorageManager.getLiveSynchronizeTime()
        // 必须有当天的首次全量同步完成时间记录
        if (lastSynTime > 0 && TimeUtils.isToday(lastSynTime)) {
            val elapsed = System.currentTimeMillis() - lastSynTime
            // 10 * 60 * 1000 = 600000 ms; for example, a sync recorded 300000 ms ago logs 300s and
            // returns.
            if (elapsed < 10 * 60 * 1000) {
                Logger2.log("watch 静默同步跳过：距上次同步仅 ${elapsed / 1000}s，未满 10 分钟")
                return
            }
            Logger2.log("watch 触发静默同步：距上次同步 ${elapsed / 60000} 分钟")
            startSync(null, SyncType.SILENT)
        } else {
            Logger2.log("watch 静默同步跳过：今日尚未完成首次全量同步")
        }
    }

    /**
     * 手动触发同步（根据同步模式选择全量或静默）
     * @param listener 进度监听器
     * @param syncMode 1 为全量同步，其他为静默同步
     */
    fun startSyncForMode(listener: SyncMarker?, syncMode: Int) {
        // Any value other than 1, such as 0 or 2, selects SILENT.
        val type = if (syncMode == 1) SyncType.FULL else SyncType.SILENT
        startSync(listener, type)
    }

    /**
     * 实际执行同步的方法
     * @param listener 可选的进度监听器，可传 null
     * @param type 同步类型，如 FULL / SILENT
     */
    fun startSync(listener: SyncMarker?, type: SyncType) {
        // 如果已有协程在运行，检查是否仍活跃
        syncJob?.let { job ->
            if (job.isActive) {
                // 已有同步任务进行中，将新监听器添加到列表中（如果传入了）
                if (listener != null) {
                    addProgressListener(listener)
                }
                // Returns without launching, so this call's type argument is ignored while a job
                // is active.
                return
            }
        }
        // 添加监听器（如果传入了）
        if (listener != null) {
            addProgressListener(listener)
        }
        syncJob = syncScope.launch {
            try {
                isSyncing = true
                postUiState(uiStateStore.beginSync(type))
                SynchronousDataManager.startSynchronizeStates(type) { progress ->
                    // 同步进度回调
                    postUiState(uiStateStore.updateProgress(progress))
                    for (marker in progressListeners) {
                        marker.updateProgress(progress)
                    }
                }
                isSyncing = false
                // A callback reporting 100 or more has already set Completed with its timestamp;
                // this only supplies Completed when the run ended below 100.
                if (uiStateStore.state !is TaskState.Completed) {
                    postUiState(uiStateStore.markFinished())
                }
                syncJob = null
            } catch (_: CancellationException) {
                // 同步被取消，非异常
                if (syncJob === coroutineContext[Job]) {
                    isSyncing = false
                    postUiState(uiStateStore.markCancelled())
                    syncJob = null
                }
            } catch (e: Exception) {
                isSyncing = false
                postUiState(uiStateStore.markFailed(e.message))
                syncJob = null
            }
        }
    }

    /**
     * 记录最近进度并统一发射业务状态到 LiveData
     */
    private fun postUiState(state: TaskState) {
        // Running and Completed keep their progress; every other state resets it to -1.
        lastProgress = when (state) {
            is TaskState.Running -> state.progress
            is TaskState.Completed -> state.progress
            is TaskState.Idle, is TaskState.Pending, is TaskState.Failed -> -1
        }
        uiStateLiveData.postValue(state)
    }

    fun removeProgressListener(listener: SyncMarker) {
        progressListeners.remove(listener)
    }
}
