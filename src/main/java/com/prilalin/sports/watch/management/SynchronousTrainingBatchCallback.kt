/*
 * Gathers training records from per-day callbacks and uploads them once every expected callback
 * has arrived, then resumes the waiting coroutine. The list and atomic counter are passed in, and
 * the upload starts when the counter reaches mCycleDays.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import com.prilalin.library.data.TrainingRecordDataArray
import com.prilalin.library.data.TrainingRecordDataBean
import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicInteger

private class SynchronousTrainingBatchCallback(
    private val newTraining: MutableList<TrainingRecordDataBean>,
    private val postNumber: AtomicInteger,
    private val mCycleDays: Int,
    private val cont: CancellableContinuation<Unit>
) : (List<TrainingRecordDataBean>) -> Unit {
    override fun invoke(data: List<TrainingRecordDataBean>) {
        if (data.isNotEmpty()) {
            newTraining.addAll(data)
        }
        // Only the call whose increment equals mCycleDays starts the upload. With mCycleDays 3,
        // the third call sends all the records.
        val n = postNumber.incrementAndGet()
        if (n == mCycleDays) {
            Logger2.info("watch 训练记录总数据 ${Gson().toJson(newTraining)}")
            if (newTraining.isNotEmpty()) {
                ReportServerObj.syncExerciseDataArray(
                    recordArray = TrainingRecordDataArray(ArrayList(newTraining))
                ) {
                    if (cont.isActive) cont.resumeWith(Result.success(Unit))
                }
            } else {
                if (cont.isActive) cont.resumeWith(Result.success(Unit))
            }
        }
    }
}
