/*
 * Maps a battery percentage to drawable and color resource ids and sends notifications and
 * messages to a watch through the api of the HsAgentSdk singleton. Every message send ends in the
 * sendMessage overload that takes an OnMsgSendCallBack. The ResultCallback path casts the reply
 * body to T and reports SDK failures through onError. The lambda path hands the raw body on and
 * only logs failures. Reset, restart and power-off build a body from a message type and use the
 * typed path.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.R.color
import com.prilalin.sports.watch.R.drawable
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams
import com.dalmeto.blesdk.hssdk.entity.MsgBody
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import unnamed.DateUtils
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.ResultCallback

object HsDataManager {

    // Emits no values.
    private fun getSteps() = flow<Nothing> {

    }

    /**
     * Returns the cold flow from getSteps without collecting it, so a collector receives nothing.
     */
    suspend fun getCurrentSports() = coroutineScope {
        getSteps()
    }

    /**
     * Checks thresholds from high to low, so the first match wins. For example, 75 fails the 90
     * check and passes the 60 check, giving ic_battery_high_two. Input is not clamped: above 100
     * gives the highest icon, and negative values give ic_battery_low.
     */
    fun getBatteryIcon(batteryNum: Int): Int {
        return if (batteryNum >= 90) {
            drawable.ic_battery_high_three
        }else{
            if (batteryNum >= 60) {
                drawable.ic_battery_high_two
            }else{
                if (batteryNum >= 40) {
                    drawable.ic_battery_high_one
                }else{
                    if (batteryNum >= 5) {
                        drawable.ic_battery_level
                    }else{
                        drawable.ic_battery_low
                    }
                }
            }
        }
    }

    /**
     * Uses the same 40 and 5 boundaries as getBatteryIcon, so each color spans whole icon tiers.
     * For example, 40 to 100 share the first color.
     */
    fun getBatteryColor(batteryNum: Int): Int {
        return if (batteryNum >= 40) {
            color.color_4FCE4C
        } else {
            if (batteryNum >= 5) {
                color.color_FF9D00
            } else {
                color.color_FE594D
            }
        }
    }

    // The app name is sent as the notification title; title is not used.
    fun sendNotification(name: String, title: String, msg: String) {
        HsNotifyParams().also {
            // The time text comes from DateUtils with this pattern; the params carry no other
            // timestamp.
            it.time = DateUtils.format("yyyy.MM.dd HH:mm")
            it.title = name
            it.msg = msg
        }.let {
            // The null callback means no result or failure of the notification is reported.
            HsAgentSdk.getInstance().api.sendNotifyMsg(it, null)
        }
    }

    fun batteryIcon(batteryNum: Int) = getBatteryIcon(batteryNum)

    fun batteryColor(batteryNum: Int) = getBatteryColor(batteryNum)

    /** A query body (E3) of the given type, for callers that fill its data themselves. */
    fun createMsgBody(type: Int) = MsgBodyFactory.createE3(type)

    fun sendMessage(body: MsgBody, callback: OnMsgSendCallBack?) =
        HsAgentSdk.getInstance().api.sendMessage(body, callback)

    /** Sends [body]; [callback] gets the reply body as T, or code 1 when it is of another type. */
    fun <T> sendToDevice(body: MsgBody, callback: ResultCallback<T>) = sendMessage(body, object : OnMsgSendCallBack {
        override fun onResponse(msgResponse: MsgResponse?) {
            try {
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(msgResponse?.body as T)
            } catch (e: ClassCastException) {
                callback.onError(1, e.message)
            }
        }

        override fun onFailure(msgId: Int, cmdSrv: String?) = callback.onError(msgId, cmdSrv)
    })

    /**
     * Chosen over the lambda overload when the second argument is a ResultCallback.
     */
    fun <T> sendMessage(body: MsgBody, callback: ResultCallback<T>) = sendToDevice(body, callback)

    fun resetFactory(callback: ResultCallback<Int>) = sendToDevice(createMsgBody(MsgBody.TYPE_RESTORE_FACTORY), callback)

    fun sendReplot(callback: ResultCallback<Int>) = sendToDevice(createMsgBody(MsgBody.TYPE_RESTART_WATCH), callback)

    fun sendPowerOff(callback: ResultCallback<Int>) = sendToDevice(createMsgBody(MsgBody.TYPE_TURNOFF_WATCH), callback)

    /** Sends [body] and hands the reply body to [block]; a failure is only logged. */
    fun sendMessage(body: MsgBody, block: (Any?) -> Unit) = sendMessage(body, object : OnMsgSendCallBack {
        override fun onResponse(msgResponse: MsgResponse?) = block(msgResponse?.body)

        // The failing message id and service string are only logged, so the caller's block is
        // never run on failure.
        override fun onFailure(msgId: Int, cmdSrv: String?) = Logger2.error("watch 发送失败 $msgId $cmdSrv")
    })

    fun sendSettingMessage(body: MsgBody, block: (Any?) -> Unit) = sendMessage(body, block)

    fun sendListMessage(body: MsgBody, block: (Any?) -> Unit) = sendMessage(body, block)

    /** As sendMessage, but an exception from the SDK or from [block] (a reply of another type) is logged. */
    fun sendMessageSafe(body: MsgBody, block: (Any?) -> Unit) {
        runCatching {
            // The inner runCatching guards the reply handling, while the outer one covers only
            // exceptions thrown during the send call.
            sendMessage(body) { reply ->
                runCatching { block(reply) }.onFailure { Logger2.error("watch 回复处理失败 ${body.type} $it") }
            }
        }.onFailure { Logger2.error("watch 发送失败 ${body.type} $it") }
    }

    /**
     * Being lateinit, reading it before setCall has stored a lambda throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var call: (() -> Unit)

    fun setCall(call: () -> Unit){
        this.call = call
    }
}
