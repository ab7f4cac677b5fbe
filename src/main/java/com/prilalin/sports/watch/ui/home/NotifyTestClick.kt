/*
 * Click handler that sends a notification with a fixed title and text to the watch, timed with
 * DateUtils.format using pattern yyyy.MM.dd HH:mm, with NotifySendCallback handling the reply.
 */
package com.prilalin.sports.watch.ui.home

import android.view.View
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams
import unnamed.DateUtils

object NotifyTestClick : (View) -> Unit {

    override fun invoke(view: View) {
        val notifyParams = HsNotifyParams()
        notifyParams.time = DateUtils.format("yyyy.MM.dd HH:mm")
        notifyParams.title = "晨光"
        notifyParams.msg = "测试测试测试测试测试测试"
        HsAgentSdk.getInstance().api.sendNotifyMsg(notifyParams, NotifySendCallback())
    }

}
