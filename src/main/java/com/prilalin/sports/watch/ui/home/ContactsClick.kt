/*
 * Click handler that builds a set-contacts message holding three contacts, each with two phone
 * numbers, and sends it to the watch over the Bluetooth agent. The object implements
 * Function1<View, Unit>, so it can be passed wherever a (View) -> Unit lambda is expected; the
 * clicked view is not read. The reply goes through ContactsSendCallback, which casts the body to
 * Int and hands it to SettingResultCallback. That callback toasts success for 1 and failure for
 * any other number.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.view.View
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsContact
import com.dalmeto.blesdk.hssdk.entity.HsPhoneNumber
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

object ContactsClick : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The body and contact list are built before the connection check, so they are created
        // even when nothing ends up being sent.
        val body = MsgBodyFactory.createE4(MsgBody.TYPE_SET_CONTACTS)
        val contacts = ArrayList<HsContact>().apply {
            // 第一个联系人
            add(HsContact().apply {
                name = "张三"
                gender = 1
                phones = ArrayList<HsPhoneNumber>().apply {
                    add(
                        HsPhoneNumber(
                            "10000000001",
                            "浙江杭州",
                            "移动"
                        )
                    )
                    add(
                        HsPhoneNumber(
                            "10000000002",
                            "浙江杭州2",
                            "移动2"
                        )
                    )
                }
            })

            // 第二个联系人
            add(HsContact().apply {
                name = "李四"
                gender = 2
                phones = ArrayList<HsPhoneNumber>().apply {
                    add(
                        HsPhoneNumber(
                            "10000000003",
                            "浙江杭州",
                            "移动"
                        )
                    )
                    add(
                        HsPhoneNumber(
                            "10000000004",
                            "浙江杭州2",
                            "移动2"
                        )
                    )
                }
            })

            // 第三个联系人
            add(HsContact().apply {
                name = "翠花"
                gender = 2
                phones = ArrayList<HsPhoneNumber>().apply {
                    add(
                        HsPhoneNumber(
                            "10000000005",
                            "浙江杭州",
                            "移动"
                        )
                    )
                    add(
                        HsPhoneNumber(
                            "10000000006",
                            "浙江杭州2",
                            "移动2"
                        )
                    )
                }
            })
        }
        body.setContacts(contacts)
        val callback = SettingResultCallback()
        // With no connection the user only sees a toast and the method returns, so no callback
        // fires and SettingResultCallback never runs.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }
        // The log holds the whole body as JSON, including every contact name and number.
        Logger2.log("watch 发送数据 ${Gson().toJson(body)}")
        HsAgentSdk.getInstance().api.sendMessage(body, ContactsSendCallback(callback))
    }
}
