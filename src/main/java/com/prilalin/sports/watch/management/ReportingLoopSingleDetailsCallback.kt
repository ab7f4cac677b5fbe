/*
 * Handles the list of unsaved exercise details and resumes a suspended caller once reporting ends
 * or is skipped. A null or empty list resumes it at once. Otherwise a coroutine on
 * SynchronizationTraining.scope uploads the details in parallel under a size-based timeout, and
 * its finally block resumes the caller whatever the outcome.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import com.prilalin.library.data.UnsavedExerciseDetailListBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

private class ReportingLoopSingleDetailsCallback(
    private val cont: CancellableContinuation<Unit>
) : (UnsavedExerciseDetailListBean?) -> Unit {
    override fun invoke(data: UnsavedExerciseDetailListBean?) {
        val list = data?.list
        if (list.isNullOrEmpty()) {
            Logger2.info("watch 运动详情：无待上报记录")
            // The isActive check stops a cancelled or already resumed continuation from being
            // resumed a second time.
            if (cont.isActive) cont.resumeWith(Result.success(Unit))
        } else {
            // Recreate the scope only when it is missing or no longer active
            if (SynchronizationTraining.scope?.isActive != true) {
                SynchronizationTraining.ensureScopeForLoop()
            }
            val co = SynchronizationTraining.scope
            if (co?.launch {
                    try {
                        val details = data?.list ?: emptyList()
                        // Allows 15 s per record, kept between 30 s and 120 s: 1 record gives 30
                        // s, 4 give 60 s and 10 give 120 s.
                        val timeout = (details.size * 15000L).coerceIn(30000L, 120000L)
                        withTimeout(timeout) {
                            SynchronizationTraining.takeReportingExerciseDetailsParallel(details)
                        }
                        Logger2.info("watch 运动详情上报全部完成")
                    } catch (e: TimeoutCancellationException) {
                        Logger2.error("watch 运动详情上报超时")
                    } catch (e: Exception) {
                        Logger2.error("watch 运动详情上报异常: ${e.message}")
                    } finally {
                        if (cont.isActive) cont.resumeWith(Result.success(Unit))
                    }
                } == null) {
                // launch returns null only when scope is null, and then the caller is resumed here
                // instead.
                Logger2.error("watch 运动详情 scope 无效")
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
            }
        }
    }
}
