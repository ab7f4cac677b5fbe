/*
 * Bridges the callback-based user-info sync into a suspend call that resumes once.
 */
package com.prilalin.sports.watch.management

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** setUserInfo 完成后 resume。 */
internal suspend fun syncUserInfoSuspendBlock() = suspendCancellableCoroutine<Unit> { cont ->
    SynchronousDataManager.syncUserInfo {
        if (cont.isActive) cont.resume(Unit)
    }
}
