/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.prilalin.sports.watch.ui.aiChat

/** AiChatActivity.onPause 中的空回调。 */
object OnPauseNoOpAction : () -> Unit {
    override fun invoke() {}
}
