package com.prilalin.sports.watch.ui.aiChat

import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager

/** AiChatActivity.initView 中的点击回调：通知连接就绪 */
val HsAgentReadyClick: (View) -> Unit = { HsAgentManager.notifyConnectionReady() }
