package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams
import unnamed.DateUtils

/**
 * 通知测试操作
 */
internal val SendNotificationAction: () -> Unit = {
    val notify = HsNotifyParams()
    notify.time = DateUtils.formatNow("yyyy.MM.dd HH:mm")
    notify.title = "晨光"
    notify.msg = "测试测试测试测试测试测试"
    HsAgentSdk.getInstance().api.sendNotifyMsg(notify, NotifySendCallback())
}
