package com.prilalin.sports.watch.ui.aiChat

/** AiChatActivity.onResume 中传给 WatchDataObj 的空回调。 */
object OnResumeNoOpAction : () -> Unit {
    /**
     * Completion of setTrainAutoRestFrequency triggers nothing.
     */
    override fun invoke() {}
}
