/*
 * Ends the target chain that StepTargetListener begins. It copies burTime and calorie from the
 * watch's HsOtherValue into the shared bean, which already holds stepCount, sets isReminderEnabled
 * to 1, and runs block when ReportServerObj.syncTodayTarget completes.
 */
package com.prilalin.sports.watch.management

import com.prilalin.sports.watch.bean.UpdateTodayTargetBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue
import unnamed.Logger2
import unnamed.NumberSuccessCallback

class OtherTargetListener(private val bean: UpdateTodayTargetBean, val block: () -> Unit) :
    NumberSuccessCallback<Any?>() {
    fun handleOtherTarget(date: HsOtherValue) {
        Logger2.info("watch  其他目标 ${Gson().toJson(date)}")
        bean.exerciseDuration = date.burTime //运动目标
        bean.caloriesBurned = date.calorie   //卡路里目标
        bean.isReminderEnabled=1
        ReportServerObj.syncTodayTarget(bean) {
            block()
        }
    }

    override fun onSuccess(value: Any?) {
        handleOtherTarget(value as HsOtherValue)
    }
}
