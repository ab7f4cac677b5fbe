/*
 * Sets the training auto-rest frequency to 1 and passes a completion callback that does nothing.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.sports.watch.management.WatchDataObj

/**
 * AiChatActivity.onResume 中的回调：设置运动自动休息频率。
 */
object OnResumeSyncAction : () -> Unit {
    override fun invoke() {
        WatchDataObj.setTrainAutoRestFrequency(1) { OnResumeNoOpAction() }
    }
}
