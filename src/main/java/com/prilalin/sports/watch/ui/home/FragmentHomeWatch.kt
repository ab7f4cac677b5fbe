/*
 * Drives the watch home tab, switching between a "not connected" panel and a "connected" panel
 * that shows the device's name, type, version, battery and dial list. Connection state comes in
 * two ways: from a state holder observed between onResume and onPause, and from a direct check 200
 * ms after each resume. Either path, once it finds a connected device, calls
 * scheduleStatusRefresh. That refresh fills the device header and sends two SDK messages (battery
 * and dial ids), whose replies go through IntMsgCallback or DialIdMsgCallback before reaching the
 * UI. The three settings lists, the dial row and the unbind flow all stop when SyncManager reports
 * a sync in progress.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.TableBean
import com.prilalin.sports.watch.databinding.FragmentHomeWatchBinding
import com.prilalin.sports.watch.kt.nameOrAddress
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.ui.adapter.DialManagementAdapter
import com.prilalin.sports.watch.ui.adapter.SettingsListAdapter
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import com.prilalin.sports.watch.util.BluetoothUtils
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.HsDialId
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.ConnectStateHolder
import unnamed.LogUtils
import unnamed.MsgBodyFactory
import unnamed.MsgCallback
import unnamed.NotificationUtils
import unnamed.RecyclerLayoutUtils
import unnamed.WatchNavigator
import unnamed.clickWithDelay
import unnamed.setOnClick
import unnamed.showToast

/**
 * Home screen fragment; createInstance just calls the no-argument constructor.
 */
class FragmentHomeWatch : BaseFragment<WatchViewModel, FragmentHomeWatchBinding>() {

    companion object {
        fun createInstance(): FragmentHomeWatch = FragmentHomeWatch()
    }

    /**
     * Adapters for the three settings lists, kept so click listeners and list submits reach the
     * same instances that are set on the RecyclerViews.
     */
    private var topAdapter: SettingsListAdapter? = null
    private var middleAdapter: SettingsListAdapter? = null
    private var bottomAdapter: SettingsListAdapter? = null
    private var dialAdapter: DialManagementAdapter? = null
    /**
     * Non-null only between onResume and onPause; onPause clears it so that each resume builds a
     * fresh holder.
     */
    private var connectionLiveData: ConnectStateHolder? = null
    /**
     * Set by updateDeviceInfo from the connected device and read by the unbind callback; it stays
     * "" until a refresh has run.
     */
    private var deviceAddress = ""

    /**
     * Kept as a field so onPause can remove the same instance that observeForever registered in
     * onResume.
     */
    private val connectionObserver = Observer<Int> { status -> onConnectionState(status) }

    private fun onConnectionState(state: Int) {
        LogUtils.i("watch liveData FragmentHomeWatch 状态连接 $state")
        // State 2 shows the connected panel and schedules a refresh, state 1 leaves the panels
        // unchanged, and any other value shows the disconnected panel.
        when (state) {
            // 状态 1 不做处理
            1 -> {}
            2 -> {
                binding.mLinearNoConnect.visibility = View.GONE
                binding.mLinearConnect.visibility = View.VISIBLE
                scheduleStatusRefresh()
            }
            else -> {
                binding.mLinearNoConnect.visibility = View.VISIBLE
                binding.mLinearConnect.visibility = View.GONE
            }
        }
    }

    /**
     * Wires every click handler, list and view-model observer once; connection-driven UI is
     * handled in onResume and onPause.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //手表连接
        binding.tvGoConnect.clickWithDelay {
            // A tap while HsAgentManager reports a connection attempt only shows a toast;
            // otherwise it asks the view model for account info, and the accountInfo observer
            // below picks the next page.
            if (HsAgentManager.isConnecting()) {
                showToast("设备已经在尝试连接中，请稍后")
                return@clickWithDelay
            }
            mViewModel.loadAccountInfo()
        }

        //表盘
        binding.mDialRelative.setOnClick {
            WatchNavigator.openDialManagement(requireContext())
        }
        // 跳转消息通知列表
        binding.mRelativeNotification.setOnClick {
            // The notification list opens only if the POST_NOTIFICATIONS request is granted and
            // the system reports notifications enabled; if they are disabled, the system settings
            // page opens instead.
            XXPermissionsKT.requestPermissions(
                requireContext(),
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                onGranted = {
                    // 判断是否开启通知
                    if (!NotificationUtils.isNotificationEnabled(requireActivity())) {
                        // 请求开启
                        NotificationUtils.openNotificationSettings(requireActivity())
                    } else {
                        WatchNavigator.openMessageManagement(requireContext())
                    }
                },
                onDenied = {
                    showToast("通知权限已被禁止,可前往 设置-消息通知 内打开")
                },
            )
        }
        binding.mRecyclerViewA.apply {
            RecyclerLayoutUtils.setLayout(this, 1)
            topAdapter = SettingsListAdapter()
            adapter = topAdapter
            // Each list gets its own ArrayList copy of the fixed item array.
            topAdapter?.submitList(topItems.toCollection(ArrayList(topItems.size)))
            // A click during a sync only shows a toast, and the same guard is on all three lists
            // and on device deletion.
            topAdapter?.setOnItemClickListener { adapter, _, position ->
                if (SyncManager.isSyncing) {
                    showToast("运动数据同步中，请稍后操作")
                    return@setOnItemClickListener
                }
                // Dispatch is by TableBean id, not by position. Ids with no branch fall through to
                // the "in development" toast.
                val item = adapter.getItem(position) as TableBean?
                when (item?.id) {
                    1 -> WatchNavigator.openHeartRate(requireContext()) //心率设置
                    3 -> WatchNavigator.openDrinkingWaterReminder(requireContext()) //喝水提醒
                    4 -> WatchNavigator.openSedentaryReminder(requireContext()) //天气 设置
                    5 -> WatchNavigator.openSleepSettings(requireContext()) //睡眠设置
                    else -> showToast("功能开发中. 缺少API..")
                }
            }
        }

        binding.mDialRecyclerView.apply {
            RecyclerLayoutUtils.setLayout(this, LinearLayoutManager.HORIZONTAL)
            addItemDecoration(SpacesItemDecoration(0))
            dialAdapter = DialManagementAdapter()
            adapter = dialAdapter
        }
        // A null or empty dial list is ignored, so the adapter keeps whatever list it last
        // received.
        mViewModel.dialList.observe(this) { bean ->
            if (bean != null && !bean.list.isNullOrEmpty()) {
                dialAdapter?.submitList(bean.list)
            }
        }

        //安排日程
        binding.mRecyclerViewB.apply {
            RecyclerLayoutUtils.setLayout(this, 1)
            middleAdapter = SettingsListAdapter()
            adapter = middleAdapter
            middleAdapter?.submitList(middleItems.toCollection(ArrayList(middleItems.size)))
            middleAdapter?.setOnItemClickListener { adapter, _, position ->
                if (SyncManager.isSyncing) {
                    showToast("运动数据同步中，请稍后操作")
                    return@setOnItemClickListener
                }
                val item = adapter.getItem(position) as TableBean?
                when (item?.id) {
                    1 -> WatchNavigator.openAlarmClock(requireContext()) //闹钟
                    2 -> WatchNavigator.openScheduleManagement(requireContext()) //日程管理
                    // Weather management opens only after both location permissions are granted; a
                    // denial shows a toast asking for location.
                    4 -> XXPermissionsKT.requestPermissions(requireContext(), arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"), {
                        // 打开天气 设置
                        WatchNavigator.openWeatherManagement(requireContext())
                    }, {
                        showToast("请打开定位权限")
                    })
                    else -> showToast("功能开发中.缺少API..")
                }

            }
        }
        //其他设置
        binding.mRecyclerViewC.apply {
            RecyclerLayoutUtils.setLayout(this, 1)
            bottomAdapter = SettingsListAdapter()
            adapter = bottomAdapter
            bottomAdapter?.submitList(bottomItems.toCollection(ArrayList(bottomItems.size)))
            bottomAdapter?.setOnItemClickListener { adapter, _, position ->
                if (SyncManager.isSyncing) {
                    showToast("运动数据同步中，请稍后操作")
                    return@setOnItemClickListener
                }
                // Ids and positions differ here: bottomItems puts id 6 fourth. A tap on position 3
                // gives id 6 and sends the guide URL, and a tap on position 4 gives id 4, which
                // opens restore and shutdown.
                val item = adapter.getItem(position) as TableBean?
                when (item?.id) {
                    1 -> WatchNavigator.openWatchPassword(requireContext()) //密码
                    2 -> WatchNavigator.openLookForWatch(requireContext()) //查找手表
                    3 -> WatchNavigator.openEmergencyCall(requireContext()) //SOS紧急呼叫
                    4 -> WatchNavigator.openRestoreShutdown(requireContext()) //还原与关机
                    5 -> WatchNavigator.openAboutWatches(requireContext()) //关于手表
                    6 -> HsAgentManager.sendUrl("https://guide.example/watch/operation-guide")
                    else -> showToast("功能开发中...")
                }
            }
        }
        //删除设备
        binding.tvDeleteDevice.clickWithDelay {
            if (SyncManager.isSyncing) {
                showToast("运动数据同步中，请稍后操作")
                return@clickWithDelay
            }
            // The unbind is sent only when the user confirms the dialog; the result arrives later
            // through the SDK unbind callback registered below.
            PublicPopupDialog.showPublicPopup(requireContext(), "操作提示", "确认删除手表设备吗") {
                if (it) {
                    HsAgentManager.hsUnbind(requireContext())
                }
            }
        }

        //设备监听
        HsAgentSdk.getInstance().api.setOnUnBondDeviceCallBack { status ->
            LogUtils.i("watch 解绑状态 $status")
            // Status 1 removes the system Bluetooth bond for deviceAddress, tells the view model,
            // and then disconnects and forgets the device. Any other status, or an exception such
            // as requireContext failing after the fragment is detached, shows the failure toast.
            try {
                if (status == 1) {
                    BluetoothUtils.removeBondByAddress(requireContext(), deviceAddress)
                    showToast("解绑成功")
                    mViewModel.unbindDevice(deviceAddress)
                    // 解绑成功的情况下释放SDK
                    HsAgentManager.disconnectAndForget()
                } else {
                    showToast("解绑失败 请重试")
                }
            } catch (e: Exception) {
                showToast("解绑失败 请重试")
            }
        }

        // Only a result of 200 produces the success toast; other values are ignored silently.
        mViewModel.unbindResult.observe(this) {
            if (it == 200) {
                showToast("删除成功")
            }
        }
        //预绑定
        mViewModel.accountInfo.observe(this) {
            if (it != null) {
                if (it?.isBound == 1) {
                    //已绑定：携带设备信息打开绑定页面，否则打开配对页面
                    val device = HsWearDevice()
                    device.name = it?.deviceInfo?.name
                    device.version = it?.deviceInfo?.version
                    it?.deviceInfo?.mic.let {
                        if (it != null) {
                            device.mic = it.toInt()
                        }
                    }
                    it?.deviceInfo?.mid.let {
                        if (it != null) {
                            device.mid = it.toInt()
                        }
                    }
                    device.deviceType = "晨光运动"
                    device.address = it?.deviceInfo?.address
                    LogUtils.i("watch 预绑定数据 ${Gson().toJson(device)}")
                    WatchNavigator.openAddBindingNewDevices(requireContext(), Gson().toJson(device))
                } else {
                    WatchNavigator.openAddBluetoothDevice(requireContext())
                }
            }
        }
        //操作指南
        binding.tvOperationGuide.clickWithDelay {
            HsAgentManager.sendUrl("https://guide.example/watch/operation-guide")
        }
    }

    /**
     * Removes the observer here because observeForever ignores the lifecycle and would keep
     * calling into this fragment after it is paused.
     */
    override fun onPause() {
        super.onPause()
        connectionLiveData?.liveData?.removeObserver(connectionObserver)
        connectionLiveData = null
    }

    /**
     * Registers a fresh observer on each resume.
     */
    override fun onResume() {
        super.onResume()
        connectionLiveData = HsAgentManager.createStateHolder()
        connectionLiveData?.liveData?.observeForever(connectionObserver)

        // The 200 ms check also needs getWearDevice2 to be non-null before it shows the connected
        // panel. It can run after an observer callback and override the panels that callback set.
        binding.mLinearNoConnect.postDelayed({
            LogUtils.i("watch 手表连接状态 ${HsAgentManager.isConnected()}")
            if (HsAgentManager.isConnected() && HsAgentManager.getWearDevice2() != null) {
                binding.mLinearNoConnect.visibility = View.GONE
                binding.mLinearConnect.visibility = View.VISIBLE
                scheduleStatusRefresh()
            } else {
                binding.mLinearNoConnect.visibility = View.VISIBLE
                binding.mLinearConnect.visibility = View.GONE
            }
        }, 200)
    }

    /**
     * The work runs 300 ms later on the view's handler. Calls made close together each post their
     * own run, so the header and both requests can happen more than once.
     */
    fun scheduleStatusRefresh() {
        binding.mLinearNoConnect.postDelayed({
            updateDeviceInfo(HsAgentManager.getWearDevice2())
            requestBattery()
            requestDialIds()
        }, 300)
    }

    /**
     * Falls back to nameOrAddress when the device has no name. With type "X" and version "1.2",
     * the second line reads "X v1.2". The status text reflects isConnected at the moment of the
     * call.
     */
    fun updateDeviceInfo(device: HsWearDevice?) {
        deviceAddress = device?.address.orEmpty()
        binding.tvName.text = device?.name ?: nameOrAddress("", device?.address.orEmpty())
        binding.tvDeviceName.text = "${device?.deviceType.orEmpty()} v${device?.version}"
        val status = if (HsAgentManager.isConnected()) "已连接" else "连接中"
        binding.tvConnectStatus.text = status
    }

    /**
     * Asks the watch for all dial ids and passes them comma-joined to the view model, for example
     * ids 3 and 7 give "3,7". Errors are ignored, so the dial row keeps its previous contents.
     */
    fun requestDialIds() {
        val msg = MsgBodyFactory.createE3(MsgBody.TYPE_GET_ALLDIAL)
        val callback = object : MsgCallback {
            override fun onSuccess(data: Any?) {
                val date = data as HsDialId
                mViewModel.loadDialListByIds(date.dialids.joinToString(","))

            }

            override fun onError(code: Int, message: String?) {

            }
        }
        // The connection check comes after the callback is built but before anything is sent, so a
        // disconnected watch gets only a toast.
        if (!HsAgentManager.isConnected()) {
            showToast("蓝牙设备未连接")
            return
        }
        LogUtils.i("watch 发送数据 " + Gson().toJson(msg))
        HsAgentSdk.getInstance().api.sendMessage(msg, DialIdMsgCallback(callback))
    }

    /**
     * Requests the battery level. A successful reply fills the battery row, and an error hides the
     * row.
     */
    fun requestBattery() {
        val msg = MsgBodyFactory.createE3(MsgBody.TYPE_GET_BATTY)
        val callback = object : MsgCallback {
            override fun onSuccess(data: Any?) {
                val battery = data as Int
                updateBattery(battery)
            }

            override fun onError(code: Int, message: String?) {
                binding.mLinearBattery.visibility = View.GONE
            }
        }
        if (!HsAgentManager.isConnected()) {
            showToast("蓝牙设备未连接")
            return
        }
        LogUtils.i("watch 发送数据 " + Gson().toJson(msg))
        HsAgentSdk.getInstance().api.sendMessage(msg, IntMsgCallback(callback))
    }

    /**
     * Both the icon and the text color are chosen by HsDataManager from the same battery value;
     * the text shows the raw number followed by "%".
     */
    private fun updateBattery(battery: Int) {
        binding.mLinearBattery.visibility = View.VISIBLE
        binding.imgBattery.setImageResource(HsDataManager.batteryIcon(battery))
        binding.tvBattery.text = "$battery%"
        binding.tvBattery.setTextColor(resources.getColor(HsDataManager.batteryColor(battery)))
    }

    //上面的列表
    private val topItems = arrayOf(
        TableBean(1, "心率设置", R.drawable.ic_set_watch_heart_rate),
        TableBean(3, "喝水提醒", R.drawable.ic_set_watch_drink_water),
        TableBean(5, "睡眠设置", R.drawable.ic_set_watch_sleep)
    )

    //中间的列表
    private val middleItems = arrayOf(
        TableBean(1, "手表闹钟", R.drawable.ic_set_watch_alarm_clock),
        TableBean(2, "日程管理", R.drawable.ic_set_watch_schedule_management),
        TableBean(4, "天气管理", R.drawable.ic_set_watch_weather),
    )

    //下面的列表
    private val bottomItems = arrayOf(
        TableBean(1, "密码", R.drawable.ic_set_watch_password),
        TableBean(2, "查找手表", R.drawable.ic_set_watch_search),
        TableBean(3, "SOS紧急呼叫", R.drawable.ic_set_watch_sos),
        TableBean(6, "操作指南", R.drawable.ic_set_watch_operation_guide),
        TableBean(4, "还原与关机", R.drawable.ic_set_watch_system),
        TableBean(5, "关于手表", R.drawable.ic_set_watch_version_information)
    )

    /**
     * Adapts the SDK send callback to MsgCallback for replies whose body should be an Int. A null
     * or non-Int body is logged and reported as onError with code 1; SDK failures pass through
     * unchanged.
     */
    class IntMsgCallback(private val callback: MsgCallback) : OnMsgSendCallBack {
        override fun onResponse(bean: MsgResponse?) {
            val body = bean?.body
            LogUtils.i("watch 结果 ${bean?.body}")
            // The cast sits inside the try block so a type mismatch becomes an onError call rather
            // than an exception thrown on the SDK's callback path.
            try {
                callback.onSuccess(body as Int)
            } catch (e: Exception) {
                LogUtils.e("watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
                callback.onError(1, e.message)
            }
        }

        override fun onFailure(errorCode: Int, msg: String) {
            callback.onError(errorCode, msg)
        }
    }

    /**
     * Same adapter as IntMsgCallback but expects an HsDialId body; a mismatch is also reported as
     * code 1.
     */
    class DialIdMsgCallback(private val callback: MsgCallback) : OnMsgSendCallBack {
        override fun onResponse(bean: MsgResponse?) {
            val body = bean?.body
            LogUtils.i("watch 结果 ${bean?.body}")
            try {
                callback.onSuccess(body as HsDialId)
            } catch (e: Exception) {
                LogUtils.e("watch 类型不匹配: 期望 ${HsDialId::class.java.simpleName}, 实际 ${body?.javaClass?.simpleName} ${e.message}")
                callback.onError(1, e.message)
            }
        }

        override fun onFailure(errorCode: Int, msg: String) {
            callback.onError(errorCode, msg)
        }
    }

}
