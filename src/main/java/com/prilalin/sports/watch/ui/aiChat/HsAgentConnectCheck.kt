/*
 * Given a context, shows a toast when HsAgentManager reports no connection; otherwise it opens the
 * watch container with type 2.
 */
package com.prilalin.sports.watch.ui.aiChat

import android.content.Context
import com.prilalin.sports.watch.management.HsAgentManager
import unnamed.ToastUtils
import unnamed.WatchNavigator

/**
 * AiChatActivity.setupRecyclerView 中的回调：
 * 设备已连接则打开手表容器页（类型 2），未连接则提示。
 */
val HsAgentConnectCheck: (Context) -> Unit = { v ->
    if (!HsAgentManager.isConnected()) {
        ToastUtils.showToast("设备未连接")
    } else {
        WatchNavigator.openWatchContainer(
            v,
            2,
        )
    }
}
