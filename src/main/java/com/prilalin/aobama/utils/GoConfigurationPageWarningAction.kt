/*
 * Function object that first shows a toast saying notification permission is disabled, then opens
 * the message center.
 */
package com.prilalin.aobama.utils

import unnamed.ToastUtils
import android.content.Context

internal class GoConfigurationPageWarningAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        ToastUtils.show("通知权限已被禁止,可前往 设置-消息通知 内打开")
        JumpUtils.goMessageCenter(context)
    }
}
