/*
 * Maps a popup menu click type to a navigation target from the activity: history, a watch
 * container page, a new AI session or an existing chat given by auth. Click types outside 0 to 6
 * match no branch and do nothing.
 */
package com.prilalin.sports.watch.ui.aiChat

import com.prilalin.library.BaseApp
import unnamed.WatchNavigator

/**
 * AiChatActivity.initView 中弹出菜单点击回调：
 * 按点击类型跳转到对应页面。
 */
class SessionActionHandler(
    private val activity: AiChatActivity,
) : (Int, String?) -> Unit {
    override fun invoke(clickType: Int, auth: String?) {
        when (clickType) {
            0 -> WatchNavigator.openConversationHistory(activity)
            // Type 1 always opens container page 2, whatever the bound state is.
            1 -> WatchNavigator.openWatchContainer(
                activity,
                2,
            )

            // Type 2 opens container page 1 only when boundState is 1; otherwise it falls back to
            // page 2, the same page as type 1.
            2 ->
                if (activity.boundState == 1) {
                    WatchNavigator.openWatchContainer(
                        activity,
                        1,
                    )
                } else {
                    WatchNavigator.openWatchContainer(
                        activity,
                        2,
                    )
                }

            // Type 3 follows the same rule, opening page 3 when bound and page 2 otherwise.
            3 ->
                if (activity.boundState == 1) {
                    WatchNavigator.openWatchContainer(
                        activity,
                        3,
                    )
                } else {
                    WatchNavigator.openWatchContainer(
                        activity,
                        2,
                    )
                }

            4 -> {
                // The live title, which NewSessionIdHandler fills with a session ID, is cleared
                // before a new session is opened with argument 0.
                BaseApp.getAppViewModel().setLiveTitle("")
                WatchNavigator.openAiChatNewSession(activity, 0)
            }

            // Type 5 needs a non-empty auth; a null or empty value makes the click do nothing.
            5 ->
                if (!auth.isNullOrEmpty()) {
                    WatchNavigator.openAiChat(activity, auth)
                }

            6 -> WatchNavigator.openWatchContainer(
                activity,
                4,
            )
        }
    }
}
