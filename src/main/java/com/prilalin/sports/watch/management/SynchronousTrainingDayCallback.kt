/*
 * Turns a timestamp into a day count, requests heart-rate training records for each of those days,
 * and uploads the merged records before running block. Each day's callback adds to a shared list
 * and counter. The callback that brings the counter up to the day count does the upload or, when
 * there are no records, calls block directly.
 */
package com.prilalin.sports.watch.management

import unnamed.Logger2
import com.prilalin.library.data.TrainingRecordDataArray
import com.prilalin.library.data.TrainingRecordDataBean
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import unnamed.TimeUtils

private class SynchronousTrainingDayCallback(
    private val mCycleDays: Ref.IntRef,
    private val block: () -> Unit
) : (Long?) -> Unit {
    override fun invoke(l: Long?) {
        if (l != null) {
            // mCycleDays is a shared Ref, so the caller can read the day count stored here.
            mCycleDays.element = TimeUtils.clampedDayCount(l)
            val postNumber = Ref.IntRef()
            val list = ArrayList<TrainingRecordDataBean>()
            for (i in 0 until mCycleDays.element) {
                WatchDataObj.takeDayHeartRate(i) { data ->
                    if (data.isNotEmpty()) {
                        list.addAll(data)
                    }
                    postNumber.element++
                    if (postNumber.element == mCycleDays.element) {
                        Logger2.info("watch 训练记录总数据 ${Gson().toJson(list)}")
                        if (list.isNotEmpty()) {
                            ReportServerObj.syncExerciseDataArray(
                                recordArray = TrainingRecordDataArray(list)
                            ) {
                                block()
                            }
                        } else {
                            block()
                        }
                    }
                }
            }
        }
    }
}
