/*
 * Lets a callback end a suspended wait: invoking it logs completion and then resumes the held
 * continuation with Unit.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import kotlin.coroutines.resume

private class ParallelDeferredCompletion(
    private val cont: kotlin.coroutines.Continuation<Unit>
) : () -> Unit {
    override fun invoke() {
        Logger2.info("watch 单次运动详情上报 完成上报")
        cont.resume(Unit)
    }
}
