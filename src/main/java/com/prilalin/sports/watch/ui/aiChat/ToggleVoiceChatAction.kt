/*
 * Flips the activated state of imgVoiceChat, then has the activity refresh the voice hint after
 * the change.
 */
package com.prilalin.sports.watch.ui.aiChat

/**
 * AiChatActivity.initView 中翻转 imgVoiceChat 激活态并刷新提示的回调。
 */
class ToggleVoiceChatAction(
    private val activity: AiChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.binding.imgVoiceChat.isActivated = !activity.binding.imgVoiceChat.isActivated
        activity.refreshVoiceHint()
    }
}
