/*
 * A recorder listener that only writes logs. Each state change is logged with its name, and each
 * error is logged with its message.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.zlw.main.recorderlib.recorder.RecordHelper
import unnamed.Logger2
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener as RecordCallback

/**
 * AiChatActivity 录音状态/错误回调（仅记录日志）。
 */
class RecordStateListener : RecordCallback {
    override fun onStateChange(state: RecordHelper.RecordState) {
        Logger2.log("dev 录音状态监听  onStateChange" + state.name)
        // Every branch here is empty, so the states differ only in the logged name above; new
        // behaviour for a state goes into its branch.
        when (state) {
            RecordHelper.RecordState.PAUSE -> {
                //暂停
            }

            RecordHelper.RecordState.IDLE -> {
                //初始
            }

            RecordHelper.RecordState.RECORDING -> {
                //录音中
            }

            RecordHelper.RecordState.STOP -> {
                //停止
            }

            RecordHelper.RecordState.FINISH -> {
                //录音结束
            }
        }
    }

    override fun onError(error: String?) {
        // A null error is still logged, because the string template writes it as null.
        Logger2.log("dev 录音状态监听 失败  $error")
    }
}
