/*
 * Converts the watch's GPS reply into a TrackDataBean and resumes the waiting coroutine at most
 * once. onSuccess and onError both check and set the shared done flag, so whichever arrives first
 * wins and later calls are ignored. Empty replies, SDK errors and conversion failures all resume
 * with an empty track rather than an exception.
 */
package com.prilalin.sports.watch.management

import unnamed.ResultCallback
import unnamed.Logger2
import com.prilalin.library.data.TrackBean
import com.prilalin.library.data.TrackDataBean
import com.dalmeto.blesdk.hssdk.entity.HsGPSItem
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class GpsDataCallback(
    private val done: Ref.BooleanRef,
    private val continuation: CancellableContinuation<TrackDataBean>,
    private val startTime: String
) : ResultCallback<Any?> {
    override fun onSuccess(res: Any?) {
        handleGpsList(res as List<HsGPSItem>)
    }

    fun handleGpsList(list: List<HsGPSItem>) {
        if (done.element) return
        done.element = true
        try {
            if (list.isNotEmpty()) {
                Logger2.info("watch GPS请求结果 不为空")
                val newList = SynchronizationTraining.thinGpsOf(list)

                val data = arrayListOf<TrackBean>()
                newList.forEach {
                    // Each point's time is scaled from seconds to milliseconds, so 1700000000
                    // becomes 1700000000000. Longitude and latitude are stored as strings.
                    data.add(TrackBean((it.longitude).toString(), (it.latitude).toString(), (it.time.toLong() * 1000)))
                }
                continuation.resume(TrackDataBean(startTime, data))
            } else {
                Logger2.info("watch GPS请求结果 为空")
                continuation.resume(TrackDataBean(startTime, mutableListOf()))
            }

        } catch (e: Exception) {
            continuation.resume(TrackDataBean(startTime, mutableListOf()))
        }
    }

    override fun onError(code: Int, errMsg: String?) {
        if (done.element) return
        done.element = true
        continuation.resume(TrackDataBean(startTime, mutableListOf()))
    }
}
