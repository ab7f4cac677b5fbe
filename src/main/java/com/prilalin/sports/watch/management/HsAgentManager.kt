/*
 * Wraps the watch Bluetooth SDK in one singleton that the UI and sync code share. The init block
 * registers a connection-state callback with the SDK. That callback passes each state to the
 * optional state holder and the scan listener, and it starts or cancels syncing through
 * SyncManager. Connect, disconnect, reconnect, scan and unbind all first check that Bluetooth is
 * on and that the permissions are granted, and only then call the SDK. Listeners are single slots,
 * so each setter replaces the previous one.
 */
package com.prilalin.sports.watch.management

import android.Manifest
import android.content.Context
import com.prilalin.library.BaseApp
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.ext.cPermission
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.calendar.CalendarEventObj
import com.prilalin.sports.watch.util.BluetoothUtils
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback
import com.dalmeto.blesdk.hssdk.callback.IBtScanCallback
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice
import java.util.UUID
import unnamed.AgentListener
import unnamed.ConnectStateHolder
import unnamed.ScanListener
import unnamed.TimeUtils
import unnamed.logD
import unnamed.logE
import unnamed.logI
import unnamed.toast

/**
 *
 * @FileName:
 *          com.prilalin.sports.watch.management.HsAgentManager
 * @Desc:     SDK 相关方法抽离到这里
 */
object HsAgentManager {

    /** 连接状态跟踪，用于 UI 观察 */
    private var stateHolder: ConnectStateHolder? = null

    /**
     * Replaces any earlier holder, so only the newest holder receives posted states. Until this is
     * called, states are only logged and passed to the listeners.
     */
    fun createStateHolder(): ConnectStateHolder {
        return ConnectStateHolder().also { stateHolder = it }
    }
    /**
     * Each send and notify method below does nothing while this is null.
     */
    private var agentListener: AgentListener? = null
    /**
     * The connect callback and WatchScanCallback also read this field, and clearScanListener sets
     * it back to null.
     */
    private var scanListener: ScanListener? = null

    fun setAgentListener(listener: AgentListener) {
        agentListener = listener
    }

    fun setScanListener(listener: ScanListener) {
        scanListener = listener
    }

    fun notifyConnectionReady() {
        agentListener?.onConnectionReady()
    }

    fun sendNotifyStyle(data: Int) {
        agentListener?.onNotifyStyle(data)
    }

    fun sendUrl(url: String) {
        agentListener?.onUrl(url)
    }

    fun sendIndexInfo(context: Context, data: IndexInfoTabListBean) {
        agentListener?.onIndexInfo(context, data)
    }

    /**
     * Runs once, on first access to the object, so the connect callback is registered before any
     * method here returns.
     */
    init {
        // 注册全局连接状态变化回调，连接时触发同步，断开时取消同步
        HsAgentSdk.getInstance().api
            .setOnWearConnectCallBack(object : BtVtransferCallback() {
                override fun onConnectStateChange(state: Int, hsWearDevice: HsWearDevice?) {
                    ("watch 连接状态变化" + state).logD
                    // Posted before the switch, so observers get every state, including the ones
                    // the switch ignores.
                    stateHolder?.liveData?.postValue(state)
                    scanListener?.onConnectStateChange(state)
                    // Only states 2 and 0 change app state. State 6 shows a toast, and the other
                    // states only log or do nothing.
                    when (state) {
                        2 -> {
                            "watch 已连接".logD
                            agentListener?.onDeviceConnected()
                            // 没有同步在运行且当天首次连接：记录日期并启动同步
                            if (!SyncManager.isSyncing && !TimeUtils.isToday(LocalStorageManager.getWatchOnThatDay())) {
                                LocalStorageManager.setWatchOnThatDay(TimeUtils.todayStartMillis())
                                SyncManager.startSyncForMode(null, 1)
                            } else {
                                // 否则只做静默同步
                                SyncManager.trySilentSync()
                            }
                        }

                        // File transfer is released before the sync is cancelled.
                        0 -> {
                            "watch 断开连接".logD
                            // 释放文件传输并取消同步
                            HsFileAgentSdk.getInstance().api.release()
                            SyncManager.cancelSync()
                        }

                        1 -> {
                            "watch 连接中".logD
                        }

                        8 -> {
                            "watch 连接失败 请检查是否绑定设备".logD
                        }

                        7 -> {
                            "watch 配对失败".logD
                        }

                        4, 9, 10 -> {}

                        5 -> {
                            "watch 蓝牙断开".logD
                        }

                        6 -> {
                            "watch 已与其他手机连接".logD
                            "已与其他手机连接、请在手表端先操作解绑，再绑定新手机。".toast
                        }

                        else -> {
                            "watch 未知状态".logD
                        }
                    }
                }

                // The received bytes are not read here; the method only logs.
                override fun onDataReceived(uuid: UUID?, value: ByteArray?, length: Int) {
                    "watch 开始连接".logD
                }
            })
    }

    /**
     * Collapses repeated requests that arrive within syncIntervalMs into one data install.
     */
    fun onCalendarSyncRequest() {
        val now = System.currentTimeMillis()
        // 间隔内的重复请求只处理一次
        if (now - syncIntervalMs >= lastCalendarSyncTime) {
            lastCalendarSyncTime = now
            "watch --- 收到星历下载要求".logD
            // syncStatus is set before installStarChartData starts.
            BaseApp.instance.syncStatus = 2
            CalendarEventObj.installStarChartData()
        }
    }

    /**
     * Starts at 0, so the first request always passes the check.
     */
    private var lastCalendarSyncTime = 0L
    /**
     * Milliseconds, stored as an Int and widened to Long in the subtraction with now.
     */
    private val syncIntervalMs = 3 * 1000

    /**
     * These getters read the SDK's state on every call; nothing is cached here.
     */
    fun isConnected(): Boolean =
        HsAgentSdk.getInstance().api.isConnected
    fun hasLastDevice(): Boolean =
        HsAgentSdk.getInstance().api.lastDevice != null

    fun getLastDevice(): HsWearDevice? =
        HsAgentSdk.getInstance().api.lastDevice

    fun getWearDevice2(): HsWearDevice? =
        HsAgentSdk.getInstance().api.wearDevice

    fun isConnecting():Boolean{
       return HsAgentSdk.getInstance().api.isConnecting
    }

    /**
     * Bluetooth must be enabled and all five permissions granted before connect runs. Otherwise a
     * toast is shown and nothing connects.
     */
    fun hsStartConnect(context: Context, item: HsWearDevice) {
        if (BluetoothUtils.isBluetoothEnabled(context)) {
            context.cPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ),
                onAllGranted = {
                    HsAgentSdk.getInstance().api.connect(item)
                },
                onDenied = {
                    "请打开定位权限和蓝牙权限".toast
                }
            )
        } else {
            "请打蓝牙开关".toast
        }
    }

    fun disconnect2() {
        HsAgentSdk.getInstance().api.disconnect()
    }

    /**
     * The last device is cleared after disconnecting, so hasLastDevice returns false and
     * hsReConnect does nothing until a new connection.
     */
    fun disconnectAndForget() {
        HsAgentSdk.getInstance().api.disconnect()
        HsAgentSdk.getInstance().api.clearLastDevice()
    }

    /**
     * isConnected is checked inside the grant callback, so it reflects the state at the time the
     * permissions are granted.
     */
    fun hsDisconnect(context: Context) {
        if (BluetoothUtils.isBluetoothEnabled(context)) {
            context.cPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ),
                onAllGranted = {
                    if (isConnected()) {
                        disconnect2()
                    } else {
                        "当前无设备连接".toast
                    }
                },
                onDenied = {
                    "请打开定位权限和蓝牙权限".toast
                }
            )
        } else {
            "请打蓝牙开关".toast
        }
    }

    /**
     * The first three checks (not connected, a last device exists, not already connecting) fail
     * silently. Only Bluetooth being off or permissions being denied produce a toast.
     */
    fun hsReConnect(context: Context) {
        if (isConnected().not()) {
            if (hasLastDevice()) {
                if (isConnecting().not()) {
                    if (BluetoothUtils.isBluetoothEnabled(context)) {
                        context.cPermission(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_ADVERTISE
                            ),
                            onAllGranted = {
                                try {
                                     // Any exception from the SDK reconnect is caught and shown as
                                     // a toast asking the user to connect manually.
                                     HsAgentSdk.getInstance().api.reConnectDevice()
                                } catch (e: Exception) {
                                    "自动重连失败 请手动连接".toast
                                }
                            },
                            onDenied = {
                                "请打开定位权限和蓝牙权限".toast
                            }
                        )
                    } else {
                        "请打蓝牙开关".toast
                    }
                }
            }

        }
    }

    /**
     * The scan starts only after the permissions are granted. Results arrive through the callback
     * set at the end of this method.
     */
    fun hsStartScan(context: Context) {
        if (BluetoothUtils.isBluetoothEnabled(context)) {
            context.cPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ),
                onAllGranted = {
                    "watch 开始扫描".logI
                    HsAgentSdk.getInstance().api.startScan()
                },
                onDenied = {
                    "请打开定位权限和蓝牙权限".toast
                }
            )
        } else {
            "请打蓝牙开关".toast
        }
        // This runs on every call even if Bluetooth is off or permission is denied. A new
        // WatchScanCallback is passed each time.
        HsAgentSdk.getInstance().api.setScanCallback(
            WatchScanCallback()
        )
    }

    fun stopScan2() {
        HsAgentSdk.getInstance().api.stopScan()
    }

    /**
     * The device is unbound only if it is connected when the permissions are granted; otherwise a
     * toast is shown.
     */
    fun hsUnbind(context: Context) {
        if (BluetoothUtils.isBluetoothEnabled(context)) {
            context.cPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ),
                onAllGranted = {
                    if (isConnected()) {
                        HsAgentSdk.getInstance().api.unBondDevice()
                    } else {
                        "当前设备未连接".toast
                    }
                },
                onDenied = {
                    "请打开定位权限和蓝牙权限".toast
                }
            )
        } else {
            "请打蓝牙开关".toast
        }
    }

    /**
     * The file id is passed to the file SDK as is.
     */
    fun cancelFileSend(fileId: Int) {
        HsFileAgentSdk.getInstance().api.cancleFileSend(fileId)
    }

    fun notifyAgentRefresh() {
        agentListener?.onAgentRefresh()
    }

    /**
     * 清除扫描监听器引用
     */
    fun clearScanListener() {
        scanListener = null
    }

    /**
     * 注册星历下载回调
     */
    fun registerEphListener() {
        // Each request from the SDK goes through the throttle in onCalendarSyncRequest, so repeats
        // within 3 seconds are dropped.
        HsFileAgentSdk.getInstance().api.setOnGetEphListener { onCalendarSyncRequest() }
    }

    /**
     * Reads HsAgentManager.scanListener when each result arrives, so results go to whichever
     * listener is set at that moment, not the one set when the scan began.
     */
    class WatchScanCallback : IBtScanCallback {
        override fun onError(error: String, errorCode: Int) {
            ("watch $error").logE
            ("扫描失败  $error").toast
            // After logging the error and showing a toast, the scan is stopped.
            HsAgentSdk.getInstance().api.stopScan()
        }

        override fun onScanResultUpdate(list: List<HsWearDevice>) {
            ("watch " + Gson().toJson(list)).logI
            // Does nothing if clearScanListener has already run.
            HsAgentManager.scanListener?.onScanResultUpdate(list)
        }
    }
}
