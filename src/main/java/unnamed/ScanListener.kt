package unnamed

import com.dalmeto.blesdk.hssdk.entity.HsWearDevice

/** Receives the devices a Bluetooth scan has found, and the connection state while it waits. */
interface ScanListener {
    fun onScanResultUpdate(deviceList: List<HsWearDevice>?)
    fun onConnectStateChange(state: Int) {}
}

typealias ScanResultListener = ScanListener
