/*
 * Runs as a no-argument function that fills a set-contacts message with three fixed contacts, each
 * holding two phone numbers, and sends it to the watch through the SDK's sendMessage. Replies
 * reach a SetResultCallback by way of ContactsSendCallback.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.entity.HsContact
import com.dalmeto.blesdk.hssdk.entity.HsPhoneNumber
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.ToastUtils

internal object SetContactsAction : () -> Unit {

    override fun invoke() {
        val manager = HsDataManager
        val body = MsgBodyFactory.createE4(MsgBody.TYPE_SET_CONTACTS)
        val contacts = ArrayList<HsContact>()
        val contact1 = HsContact()
        contact1.name = "张三"
        contact1.gender = 1
        contact1.phones = ArrayList<HsPhoneNumber>().apply {
            add(HsPhoneNumber(
                "13000000001", "浙江杭州", "移动"
            ))
            add(HsPhoneNumber(
                "13000000002", "浙江杭州2", "移动2"
            ))
        }
        contacts.add(contact1)

        val contact2 = HsContact()
        contact2.name = "李四"
        contact2.gender = 2
        contact2.phones = ArrayList<HsPhoneNumber>().apply {
            add(HsPhoneNumber(
                "13000000003", "浙江杭州", "移动"
            ))
            add(HsPhoneNumber(
                "13000000004", "浙江杭州2", "移动2"
            ))
        }
        contacts.add(contact2)

        val contact3 = HsContact()
        contact3.name = "翠花"
        contact3.gender = 2
        contact3.phones = ArrayList<HsPhoneNumber>().apply {
            add(HsPhoneNumber(
                "13000000005", "浙江杭州", "移动"
            ))
            add(HsPhoneNumber(
                "13000000006", "浙江杭州2", "移动2"
            ))
        }
        contacts.add(contact3)

        // The list is attached only after all three contacts are added, so the message carries
        // them in insertion order.
        body.setContacts(contacts)
        val callback = SetResultCallback()

        // The check comes after the body is built, so that work is discarded when no watch is
        // connected; the method then shows a toast and returns without sending.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.show("蓝牙设备未连接")
            return
        }

        // Gson serializes the body only for this log line; sendMessage receives the MsgBody object
        // itself.
        LogUtils.info("watch 发送数据 " + Gson().toJson(body))

        HsAgentSdk.getInstance().getAPI()
            .sendMessage(body, ContactsSendCallback(callback))
    }
}
