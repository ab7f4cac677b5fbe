/*
 * Stores the receiver that the file SDK registers into the shared ref, and sends the file SDK's
 * outgoing bytes over BLE as E6 messages.
 */
package com.prilalin.library

import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.file.filecallback.BtMsgCallback
import com.dalmeto.blesdk.hssdk.file.filecallback.IBtReceiverCallback
import kotlin.jvm.internal.Ref

class BtMsgBridge(private val ref: Ref.ObjectRef<IBtReceiverCallback>) : BtMsgCallback {

    override fun setReceivedCallBack(r: IBtReceiverCallback?) {
        ref.element = r
    }

    override fun toSend(data: ByteArray?) {
        HsAgentSdk.getInstance().api.sendE6Msg(data)
    }
}
