/*
 * Suspends until the target request calls back, and resumes only once.
 */
package com.prilalin.sports.watch.management

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * obtainTarget 结束后 resume。
 */
internal suspend fun syncTargetDataBlock() = suspendCancellableCoroutine<Unit> { cont ->
    WatchDataObj.postObtainTarget {
        if (cont.isActive) cont.resume(Unit)
    }
}
