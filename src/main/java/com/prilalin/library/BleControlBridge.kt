/*
 * Forwards BLE E7 payloads to the receiver held in the shared ref, dropping them while none is
 * set, and passes MTU changes to the file SDK.
 */
package com.prilalin.library

import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnBleControlCallback
import com.dalmeto.blesdk.hssdk.file.filecallback.IBtReceiverCallback
import kotlin.jvm.internal.Ref

class BleControlBridge(private val ref: Ref.ObjectRef<IBtReceiverCallback>) : OnBleControlCallback {
    override fun onE7Receiver(date: ByteArray?) {
        ref.element?.onReceicerData(date)
    }
    override fun onMtuChange(mtu: Int) {
        HsFileAgentSdk.getInstance().api.setMtu(mtu)
    }
}
