/*
 * Shows the watch's bind history in a list with a footer row, and lets the user delete an entry,
 * switch the connection to a listed device, or add a device by scanning a QR code. A tap on a row
 * checks the agent's connection state. If a device is connected, confirming only disconnects it.
 * If nothing is connected or connecting, confirming starts a connection with that row's fields.
 * Connection state arrives through an observer attached in onResume and detached in onPause. When
 * the state reports connected, the selected device is registered through the view model, and any
 * register result closes the screen.
 */
package com.prilalin.sports.watch.ui.binding

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.DeviceInfoBean
import com.prilalin.sports.watch.databinding.ActivityEquipmentListBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.ui.adapter.HistoricalEquipmentAdapter
import com.prilalin.sports.watch.ui.adapter.HistoricalFootAdapter
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice
import unnamed.HsAgentStateHolder
import unnamed.Logger2
import unnamed.ScanQrParser
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.onClick
import unnamed.setOrientation

/**
 * @Description: Binding device selection
 */
class EquipmentListActivity : BaseVMActivity<WatchViewModel, ActivityEquipmentListBinding>() {

    private var concatAdapter: QuickAdapterHelper? = null
    private var equipmentAdapter: HistoricalEquipmentAdapter? = null
    /**
     * Keeps registerDevice to one call per connected phase. It is set true on state 2 and reset by
     * state 1, by unknown states and by connectDevice.
     */
    private var connecting = false
    /**
     * The row confirmed for connection. Its fields are sent to registerDevice when state 2
     * arrives. It stays null until a row is confirmed in the idle branch.
     */
    private var selectedDevice: DeviceInfoBean? =null
    /**
     * A holder created anew in each onResume and dropped in onPause, so the observer is only
     * attached while the screen is resumed.
     */
    private var statusSource: HsAgentStateHolder? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "设备列表")

        binding.mRecyclerView.apply {
            setOrientation(RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(12))
        }
        equipmentAdapter = HistoricalEquipmentAdapter()
        val bottomAdapter = HistoricalFootAdapter()
        equipmentAdapter?.let {
            concatAdapter = QuickAdapterHelper.Builder(it).build()
        }
        binding.mRecyclerView.adapter = concatAdapter?.adapter
        // Clearing first leaves exactly one footer after the history list, even if this runs
        // again.
        concatAdapter?.clearAfterAdapters()
        concatAdapter?.addAfterAdapter(bottomAdapter)
        bottomAdapter.addOnItemChildClickListener(R.id.tvRefresh, object : BaseQuickAdapter.OnItemChildClickListener<Any?> {
            override fun onItemClick(adapter: BaseQuickAdapter<Any?, *>, view: View, position: Int) {
                WatchNavigator.openAddBluetoothDevice(this@EquipmentListActivity)
            }
        })

        equipmentAdapter?.addOnItemChildClickListener(R.id.tvDelete, object : BaseQuickAdapter.OnItemChildClickListener<DeviceInfoBean> {
            override fun onItemClick(adapter: BaseQuickAdapter<DeviceInfoBean, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as DeviceInfoBean?
                pendingPosition = position
                // A missing item or address is sent as an empty string instead of null.
                mViewModel.updateAddress(item?.address?: "")
            }
        })

        equipmentAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<DeviceInfoBean> {
            override fun onClick(adapter: BaseQuickAdapter<DeviceInfoBean, *>, view: View, position: Int) {
                // Tapping the row of the device already connected only shows a toast; matching is
                // by address.
                if (HsAgentManager.isConnected()) {
                    val selBean = adapter.getItem(position) as DeviceInfoBean?
                    //当前设备已经连接
                    if(selBean?.address.equals(HsAgentManager.getWearDevice2()?.address)) {
                        ToastUtils.show("当前设备已连接")
                        return
                    }
                }
                if (HsAgentManager.isConnected()) {
                    // Confirming here only disconnects. No new connection is started; the later
                    // state 0 reloads the history and asks the user to pick a device again.
                    PublicPopupDialog.showPublicPopup(this@EquipmentListActivity,content = "切换设备需要先断开当前设备，确认此操作？",callBlock = {
                        if (it) {
                            HsAgentManager.hsDisconnect(this@EquipmentListActivity)
                        }
                    })
                } else if (HsAgentManager.isConnecting()) {
                    ToastUtils.show("设备已经在尝试连接中，请稍后")
                } else {
                    PublicPopupDialog.showPublicPopup(this@EquipmentListActivity,content = "确认切换至该设备？切换该设备之前请确保设备是否已在身边。",
                        callBlock = {
                            if (it) {
                                // The state is checked again because the dialog is asynchronous.
                                // If a connection came up while it was open, the code disconnects
                                // first and waits 500 ms before connecting to the row.
                                if (HsAgentManager.isConnected()) {
                                    HsAgentManager.hsDisconnect(this@EquipmentListActivity)
                                    binding.mRecyclerView.postDelayed({
                                        selectedDevice = adapter.getItem(position) as DeviceInfoBean?
                                        connectDevice(selectedDevice)
                                    }, 500)
                                } else {
                                    selectedDevice = adapter.getItem(position) as DeviceInfoBean?
                                    connectDevice(selectedDevice)
                                }
                            }
                        })
                }
            }
        })

        val addressResult = mViewModel.addressResult
        addressResult.observe(this) {
            if (it == 200) {
                // Only a result of exactly 200 removes the row, using the position saved when
                // delete was tapped.
                pendingPosition?.let {
                    equipmentAdapter?.removeAt(it)
                }
            }
        }

        mViewModel.loadBindHistory()
        val bindHistory = mViewModel.bindHistory
        bindHistory.observe(this) {
            equipmentAdapter?.submitList(it?.list)
        }

        val registerResult = mViewModel.registerResult
        registerResult.observe(this) {
            // Any emitted value closes the screen, whatever its content.
            finish()
        }

        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // result code returned by the scan page
            if (result.resultCode == 6688) {
                result.data?.extras?.let { extras ->
                    val text = extras.getString("qrText")
                    // A missing qrText becomes the text "null" through toString; a parse result of
                    // null then leads to the invalid-code toast.
                    val qr = ScanQrParser.parse(text.toString())
                    if (qr != null) {
                        val device = HsWearDevice()
                        // The c and p parameters go through toInt, so a non-numeric value throws
                        // NumberFormatException here.
                        device.mic = qr.parameters.c.toInt()
                        device.mid = qr.parameters.p.toInt()
                        device.name = "云帆手表"
                        device.deviceType = "云帆手表"
                        device.address = qr.parameters.m
                        Logger2.info("devx watch =  " + Gson().toJson(device) )
                        // This screen is closed first, and the built device is handed to the next
                        // screen as JSON.
                        finish()
                        WatchNavigator.openAddBindingNewDevices(this@EquipmentListActivity, Gson().toJson(device))
                    } else {
                        ToastUtils.show("无效二维码")
                    }
                }
            }
        }

        binding.imaScanQr.onClick {
            // Scanning is blocked while a connection attempt is in progress.
            if (HsAgentManager.isConnecting()) {
                ToastUtils.show("设备已经在尝试连接中，请稍后")
                return@onClick
            }
            // The scan page opens only after camera permission is granted. It receives
            // scanLauncher so that its result returns to the callback above.
            XXPermissionsKT.requestPermissions(
                this@EquipmentListActivity,
                arrayOf(Manifest.permission.CAMERA),
                onGranted = {
                    WatchNavigator.openScanCode(this@EquipmentListActivity, scanLauncher)
                }
            )
        }
    }

    private fun connectDevice(bean: DeviceInfoBean?) {
        val device = HsWearDevice()
        device.address = bean?.address
        device.version = bean?.version
        device.name = bean?.name
        // mic and mid are set only when present; otherwise the defaults of HsWearDevice stay.
        bean?.mic?.let { device.mic = it.toInt() }
        bean?.mid?.let { device.mid = it.toInt() }
        HsAgentManager.hsStartConnect(this@EquipmentListActivity, device)
        ToastUtils.show("连接中 请稍后...")
        // Reset so that the next connected state registers the newly chosen device.
        connecting = false
    }

    private var scanLauncher: ActivityResultLauncher<Intent>? = null

    private var pendingPosition: Int? = null

    /**
     * Held in a field so the same instance can be removed in onPause. observeForever does not tie
     * it to the lifecycle, so it must be removed by hand.
     */
    private val connectionObserver = Observer<Int> { state ->
        onConnectionStatusChanged(state)
    }

    // state: 0 disconnected, 1 connecting, 2 connected
    private fun onConnectionStatusChanged(state: Int) {
        Logger2.info("watch liveData EquipmentListActivity 状态连接 $state")
        // Example: states 1 then 2 register the device once. A second 2 does nothing until state
        // 1, an unknown state or connectDevice resets connecting.
        when (state) {
            1 -> {
                connecting = false
                ToastUtils.show("连接中 请稍后...")
            }

            2 -> {
                if (!connecting) {
                    connecting = true
                    selectedDevice?.let {
                        mViewModel.registerDevice(
                            it.address,
                            it.name,
                            it.version,
                            it.mic.toString(),
                            it.mid.toString()
                        )
                    }
                }
            }

            0 -> {
                // After any disconnect the history is reloaded and the user is told to choose a
                // device again.
                mViewModel.loadBindHistory()
                PublicPopupDialog.showPublicPopup(this@EquipmentListActivity, content = "已将上一设备断开连接，请重新选择设备尝试切换设备", callBlock = { })

            }

            else -> {
                connecting = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing it here stops callbacks while the screen is not in front.
        statusSource?.statusEvent?.removeObserver(connectionObserver)
        statusSource = null
    }

    override fun onResume() {
        super.onResume()
        statusSource = HsAgentManager.createStateHolder()
        statusSource?.statusEvent?.observeForever(connectionObserver)
    }

}
