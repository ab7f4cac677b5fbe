package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.BaseApp
import com.prilalin.library.data.CreateNewSessionBean

/** AiChatActivity.initView 中新建会话的回调：把会话 ID（为空时用空串）写入 AppViewModel */
val NewSessionIdHandler: (CreateNewSessionBean?) -> Unit = { session ->
    BaseApp.getAppViewModel().setLiveTitle(session?.sessionId ?: "")
}
