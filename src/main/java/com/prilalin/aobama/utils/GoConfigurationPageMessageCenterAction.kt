/*
 * Function object that, when invoked, opens the message center through JumpUtils.
 */
package com.prilalin.aobama.utils

import android.content.Context

internal class GoConfigurationPageMessageCenterAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        JumpUtils.goMessageCenter(context)
    }
}
