/*
 * Refreshes the health summary after sync stops, but only if the activity is resumed, has no
 * session and boundState is 1.
 */
package com.prilalin.sports.watch.ui.aiChat

/**
 * AiChatActivity.startHealthRefreshAfterMainSyncStops 中的协程体：
 * 页面可见、无会话且绑定状态为 1 时静默刷新健康摘要。
 */
class HealthRefreshAfterSyncStop(
    private val activity: AiChatActivity,
) {
    operator fun invoke() {
        if (activity.resumed && !activity.hasSession) {
            if (activity.boundState == 1) {
                // The disconnected message is turned off, so the refresh stays silent.
                activity.refreshHealthSummary(showDisconnectedMessage = false)
            }
        }
    }
}
