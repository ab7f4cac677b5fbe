/*
 * Holds the latest TaskState of a sync run and computes each transition for begin, progress,
 * cancel, failure or finish. Each method returns the new state so the caller can publish it. now
 * is injectable so Completed timestamps can be controlled.
 */
package com.prilalin.sports.watch.management

import com.prilalin.sports.watch.management.SynchronousDataManager.SyncType

class SyncUiStateStore(
    private val now: () -> Long = { System.currentTimeMillis() },
) {
    var state: TaskState = TaskState.Pending.INSTANCE
        private set

    // Set by beginSync so that later Running states carry the same type.
    private var syncType: SyncType = SyncType.FULL

    fun beginSync(type: SyncType): TaskState {
        syncType = type
        state = TaskState.Running(0, syncType)
        return state
    }

    fun updateProgress(progress: Int): TaskState {
        // For example, 150 becomes Completed(100, now()), -5 becomes Running(0) and 99 stays
        // Running(99).
        state = if (progress >= 100) {
            TaskState.Completed(100, now())
        } else {
            // 未完成时进度最多显示 99
            TaskState.Running(progress.coerceIn(0, 99), syncType)
        }
        return state
    }

    fun markCancelled(): TaskState {
        state = TaskState.Idle.INSTANCE
        return state
    }

    fun markFailed(message: String?): TaskState {
        state = TaskState.Failed(message)
        return state
    }

    fun markFinished(): TaskState {
        state = TaskState.Completed(100, now())
        return state
    }
}
