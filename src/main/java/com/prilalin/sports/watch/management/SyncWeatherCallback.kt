/*
 * On weather send completion, records the current time as the last weather sync and resumes the
 * waiting coroutine.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.mmkv.LocalStorageManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SyncWeatherCallback(
    private val cont: CancellableContinuation<Unit>
) : () -> Unit {

    override fun invoke() {
        LocalStorageManager.setWeatherSynchronizationTime(System.currentTimeMillis())
        // The isActive check skips resuming a continuation that is already cancelled or resumed.
        if (cont.isActive) cont.resume(Unit)
    }
}
