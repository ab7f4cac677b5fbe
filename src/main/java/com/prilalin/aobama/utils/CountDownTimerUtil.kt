/*
 * Wraps Android's CountDownTimer so callers pass lambdas instead of subclassing: startCountDown
 * builds a CallbackCountDownTimer, starts it and returns it so the caller can cancel it.
 */
package com.prilalin.aobama.utils

import android.os.CountDownTimer

object CountDownTimerUtil {

    /**
     * 开始倒计时
     *
     * @param millisInFuture    总时长，单位：毫秒
     * @param countDownInterval 间隔，单位：毫秒
     * @param onTick            每次间隔回调剩余时间，单位：毫秒
     * @param timeFinish        完成时回调
     */
    fun startCountDown(
        millisInFuture: Long,
        countDownInterval: Long = 1000L,
        onTick: (Long) -> Unit = {},
        timeFinish: () -> Unit = {}
    ): CountDownTimer {
        // start() returns the timer itself, so the returned instance is the running timer.
        return CallbackCountDownTimer(
            millisInFuture,
            countDownInterval,
            onTick,
            timeFinish
        ).start()
    }

    /**
     * Must be constructed on a thread with a Looper; onTick and onFinish arrive on that thread.
     */
    internal class CallbackCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val tickCallback: (Long) -> Unit,
        private val finishCallback: () -> Unit
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            tickCallback(millisUntilFinished)
        }

        override fun onFinish() {
            finishCallback()
        }
    }

}
