/*
 * Wraps the backend calls made through ServiceFactory.service for watch syncing. The three suspend
 * functions turn Retrofit enqueue callbacks into coroutine results, resuming with the server's
 * lastSyncTime or with null when the request fails. The callback-style functions call their block
 * on both success and failure, so a caller chaining sync steps moves on either way. getUserDetail
 * builds an HsUserInfo from account data, fills defaults, and pushes it to the watch through
 * WatchDataObj before answering. updateExerciseData sends and discards its outcome, and the object
 * keeps no state between calls.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.TrainingRecordDataArray
import com.prilalin.library.data.TrainingRecordExerciseDetail
import com.prilalin.library.data.UnsavedExerciseDetailListBean
import com.prilalin.library.data.UpdateExerciseDataBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.bean.AccUserInfo
import com.prilalin.sports.watch.bean.LastSyncTimeBean
import com.prilalin.sports.watch.bean.ReportCaloriesSaveBean
import com.prilalin.sports.watch.bean.SleepInfoBean
import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsUserInfo
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger2
import unnamed.ServiceFactory

/**
 * 上报后端服务
 */
object ReportServerObj {

    /**
     * Suspends until the callback fires and yields null both when the request fails and when the
     * response body is null. The isActive checks keep the continuation from being resumed once it
     * is cancelled or already resumed.
     */
    suspend fun getExerciseLastSyncTime() = suspendCancellableCoroutine { cont ->
        ServiceFactory.service.getExerciseLastSyncTime().enqueue(object : RetrofitCallback<LastSyncTimeBean> {
            fun handleLastSyncTime(bean: LastSyncTimeBean?) {
                if (cont.isActive) {
                    cont.resume(bean?.lastSyncTime)
                }
            }

            override fun onSuccessful(data: LastSyncTimeBean?) {
                handleLastSyncTime(data)
            }

            override fun onFailure(st: String) {
                Logger2.error("watch getExerciseLastSyncTime 失败 msg=$st")
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        })
    }

    /**
     * Same flow as getExerciseLastSyncTime, against the sleep endpoint, so a null result can mean
     * either a failure or a missing time.
     */
    suspend fun getSleepLastSyncTime() = suspendCancellableCoroutine { cont ->
        ServiceFactory.service.getSleepLastSyncTime().enqueue(object : RetrofitCallback<LastSyncTimeBean> {
            fun handleLastSyncTime(bean: LastSyncTimeBean?) {
                if (cont.isActive) {
                    cont.resume(bean?.lastSyncTime)
                }
            }

            override fun onSuccessful(data: LastSyncTimeBean?) {
                handleLastSyncTime(data)
            }

            override fun onFailure(st: String) {
                Logger2.error("watch getSleepLastSyncTime 失败 msg=$st")
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        })
    }

    /**
     * 获取运动记录详情列表
     */
    fun getUnsavedExerciseList(block: (UnsavedExerciseDetailListBean?) -> Unit) {
        // On success the whole bean is serialized with Gson and logged before block runs. On
        // failure block gets null with nothing logged, so callers must treat null as "no list".
        ServiceFactory.service.getUnsavedExerciseDetails().enqueue(object : RetrofitCallback<UnsavedExerciseDetailListBean> {
            fun handleUnsavedList(bean: UnsavedExerciseDetailListBean?) {
                Logger2.info("dev 运动记录列表 ${Gson().toJson(bean)}")
                block(bean)
            }

            override fun onSuccessful(data: UnsavedExerciseDetailListBean?) {
                handleUnsavedList(data)
            }

            override fun onFailure(st: String) {
                block(null)
            }
        })
    }

    /**
     * 用户个人信息
     */
    fun getUserDetail(block: (HsUserInfo?) -> Unit) {
        // One HsUserInfo is created per call and filled inside the callback, which runs after the
        // request completes.
        val hsInfo = HsUserInfo()
        ServiceFactory.service.getAccountDetail().enqueue(object : RetrofitCallback<AccUserInfo> {
            fun handleUserInfo(info: AccUserInfo?) {
                // When the account info is null, age falls back to 35 and height to 168.
                hsInfo.age = info?.age ?: 35
                // server gender 1 maps to 0 on the watch, anything else to 1
                hsInfo.gender = if (info?.gender == 1) 0 else 1
                hsInfo.height = info?.height ?: 168
                // The server weight is divided by 1000 before it goes to the watch, so the
                // fallback 50000 becomes 50.
                hsInfo.weight = (info?.weight ?: 50000) / 1000
                // These two fields are fixed values and are never read from the account data.
                hsInfo.targetStands = 10
                hsInfo.hourFormat = 0
                // block runs only from inside sendUserInfo's callback with the value it hands
                // back, so the caller hears nothing until the watch send finishes.
                WatchDataObj.sendUserInfo(hsInfo) { uInfo ->
                    Logger2.info("watch 个人信息同步 ${Gson().toJson(uInfo)}")
                    block(uInfo)
                }
            }

            override fun onSuccessful(data: AccUserInfo?) {
                handleUserInfo(data)
            }

            // On a failed account request nothing is sent to the watch, and block receives null.
            override fun onFailure(st: String) {
                block(null)
            }
        })
    }

    /**
     * 获取各种数据上一次同步时间
     */
    suspend fun getWatchLastSyncTime(type: Int) = suspendCancellableCoroutine { cont ->
        ServiceFactory.service.getLastSyncTime(type).enqueue(object : RetrofitCallback<LastSyncTimeBean> {
            // The type argument picks which data kind's sync time is fetched and is also logged on
            // failure, and a failure resumes with null.
            fun handleLastSyncTime(bean: LastSyncTimeBean?) {
                if (cont.isActive) {
                    cont.resume(bean?.lastSyncTime)
                }
            }

            override fun onSuccessful(data: LastSyncTimeBean?) {
                handleLastSyncTime(data)
            }

            override fun onFailure(st: String) {
                Logger2.error("watch getWatchLastSyncTime 失败 type=$type msg=$st")
                if (cont.isActive) {
                    cont.resume(null)
                }
            }
        })
    }

    /**
     * 目标同步到服务器
     */
    fun syncTodayTarget(body: UpdateTodayTargetBean, block: () -> Unit) {
        // block runs after success and after failure, and only the log line tells the two apart.
        ServiceFactory.service.updateTodayTarget(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
                Logger2.info("watch 目标同步完成")
                block()
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
                Logger2.error("watch 目标同步失败")
                block()
            }
        })
    }

    /**
     * 卡路里同步到服务器
     */
    fun syncCalories(data: ReportCaloriesSaveBean, block: () -> Unit) {
        // The response body is passed to handleResult but not read, so block runs the same way
        // whatever the server returns.
        ServiceFactory.service.saveCaloriesReport(data).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
                block()
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
                block()
            }
        })
    }

    /**
     * 睡眠同步到服务器
     */
    fun syncSleepInfo(data: SleepInfoBean, block: () -> Unit) {
        // Same pattern as syncCalories, and any failure message is dropped without logging.
        ServiceFactory.service.saveSleepInfo(data).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
                block()
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
                block()
            }
        })
    }

    /**
     * 运动数据同步到服务器
     */
    fun syncExerciseDetail(body: TrainingRecordExerciseDetail, block: () -> Unit) {
        // Same pattern as syncCalories, so block continues the caller's flow even when the save
        // fails.
        ServiceFactory.service.saveExerciseDetail(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
                block()
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
                block()
            }
        })
    }

    /**
     * 运动记录数据同步到服务器
     */
    fun syncExerciseDataArray(recordArray: TrainingRecordDataArray, block: () -> Unit) {
        // The whole record array goes in one request, and block runs once when the request ends,
        // whether it succeeded or failed.
        ServiceFactory.service.saveExercises(recordArray).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
                block()
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
                block()
            }
        })
    }

    /**
     * 更新运动记录数据
     */
    fun updateExerciseData(body: UpdateExerciseDataBean) {
        // No block is taken and both handlers are empty, so callers cannot learn whether the
        // update succeeded.
        ServiceFactory.service.updateExercise(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
            fun handleResult(data: ErrorBodyData?) {
            }

            override fun onSuccessful(data: ErrorBodyData?) {
                handleResult(data)
            }

            override fun onFailure(st: String) {
            }
        })
    }
}
