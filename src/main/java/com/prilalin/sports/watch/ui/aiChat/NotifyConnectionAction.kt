package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.sports.watch.management.HsAgentManager

/**
 * AiChatActivity.onBackPressed 中的回调：通知 HS Agent 连接就绪。
 */
val NotifyConnectionAction: () -> Unit = { HsAgentManager.notifyConnectionReady() }
