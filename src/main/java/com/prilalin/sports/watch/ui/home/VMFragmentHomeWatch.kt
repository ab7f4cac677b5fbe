/*
 * Drives the watch home screen, switching between a not-connected layout and a connected layout
 * that shows the device name, battery, installed dials, three settings menus and an unbind action.
 * Connection changes arrive through a StateHolder's event stream, which is observed only between
 * onResume and onPause. A connected state schedules refreshAfterConnect, which fills in device
 * info and sends two SDK queries; their replies feed showBattery and, through the view model, the
 * dial list. The connect button asks the view model for account info, and that observer routes to
 * either the binding screen or the Bluetooth search screen. Unbinding runs from a confirmation
 * dialog through HsAgentManager to the SDK callback set in initView, which then removes the system
 * bond and tells the view model. Every menu click and the delete button are refused while
 * SyncManager reports a sync.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.entity.MsgBody
import android.content.ComponentName
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.TableBean
import com.prilalin.sports.watch.databinding.FragmentHomeWatchBinding
import com.prilalin.sports.watch.kt.deviceDisplayName
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.service.MyNotificationListenerService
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
import unnamed.Logger2
import unnamed.MsgBodyFactory
import unnamed.NotificationUtils
import unnamed.RecyclerViewUtils
import unnamed.ResultCallback
import unnamed.StateHolder
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.setOnViewClick

class VMFragmentHomeWatch : BaseVMFragment<WatchViewModel, FragmentHomeWatchBinding>() {
    /**
     * A new holder is created in each onResume and dropped in onPause; it is kept so onPause can
     * detach the observer from the same event stream it was attached to.
     */
    private var connectionStateSource: StateHolder? = null
    /**
     * Set when the user is sent to the system notification-listener settings, so the next onResume
     * re-checks access and continues to message management.
     */
    private var notificationAccessPending = false
    /**
     * Address of the shown device, filled by showDeviceInfo; the unbind callback uses it to remove
     * the OS bond and to tell the view model which device to drop.
     */
    private var deviceAddress: String = ""
    private var settingsAdapter: SettingsListAdapter? = null
    private var reminderAdapter: SettingsListAdapter? = null
    private var systemAdapter: SettingsListAdapter? = null
    private var dialAdapter: DialManagementAdapter? = null
    /**
     * Held in a field so the identical Observer instance passed to observeForever can later be
     * passed to removeObserver.
     */
    private val connectionObserver = Observer { state: Int ->
        updateConnectionState(state)
    }

    companion object {
        fun create(): VMFragmentHomeWatch = VMFragmentHomeWatch()
    }

    /**
     * Wires all click handlers, the three menu lists, the dial list and the LiveData observers;
     * the unbind SDK callback set here is cleared again in onDestroyView.
     */
    override fun initView(bundle: Bundle?) {
        binding.tvGoConnect.setOnViewClick {
            // A second request while a connection attempt is running is refused with a toast
            // rather than starting another account lookup.
            if (HsAgentManager.isConnecting()) {
                ToastUtils.showToast("设备已经在尝试连接中，请稍后")
                return@setOnViewClick
            }
            // The result arrives through the accountInfo observer below, which decides where to
            // navigate.
            viewModel.loadAccountInfo()
        }
        binding.mDialRelative.setOnViewClick {
            WatchNavigator.openDialManagement(requireContext())
        }
        binding.mRelativeNotification.setOnViewClick {
            requestNotificationAccess()
        }
        RecyclerViewUtils.setup(binding.mRecyclerViewA, 1)
        settingsAdapter = SettingsListAdapter()
        binding.mRecyclerViewA.adapter = settingsAdapter
        // toCollection copies the fixed array into a new ArrayList sized to it, so the adapter
        // gets its own mutable list.
        settingsAdapter?.submitList(healthMenuItems.toCollection(ArrayList(healthMenuItems.size)))
        settingsAdapter?.setOnItemClickListener(object:
            BaseQuickAdapter.OnItemClickListener<TableBean> {
            override fun onClick(
                adapter: BaseQuickAdapter<TableBean, *>,
                view: View,
                position: Int
            ) {
                // Each menu click is refused while a sport-data sync runs, so no settings screen
                // opens mid-sync.
                if(SyncManager.isSyncing){
                    ToastUtils.showToast("运动数据同步中，请稍后操作")
                }else{
                    // Dispatch is by the item's id, not its position; if getItem yields null or a
                    // non-TableBean, the click falls through to the else toast.
                    when ((adapter.getItem(position) as? TableBean)?.id) {
                        1 -> WatchNavigator.openHeartRate(requireContext())
                        3 -> WatchNavigator.openDrinkingWaterReminder(requireContext())
                        5 -> WatchNavigator.openSleepSettings(requireContext())
                        4 -> WatchNavigator.openSedentaryReminder(requireContext())
                        else -> ToastUtils.showToast("功能开发中. 缺少API..")
                    }
                }
            }
        })

        RecyclerViewUtils.setup(binding.mDialRecyclerView, 0)
        binding.mDialRecyclerView.addItemDecoration(SpacesItemDecoration(0))
        dialAdapter = DialManagementAdapter()
        binding.mDialRecyclerView.adapter = dialAdapter
        // A null or empty result is ignored, so the adapter keeps its previous dials instead of
        // being cleared.
        viewModel.dialList.observe(this) { liveData ->
            if (liveData != null && liveData.list != null && liveData.list!!.isNotEmpty()) {
                dialAdapter?.submitList(liveData.list)
            }
        }

        RecyclerViewUtils.setup(binding.mRecyclerViewB, 1)
        reminderAdapter = SettingsListAdapter()
        binding.mRecyclerViewB.adapter = reminderAdapter
        reminderAdapter?.submitList(reminderMenuItems.toCollection(ArrayList(reminderMenuItems.size)))

        reminderAdapter?.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener<TableBean>{
            override fun onClick(
                adapter: BaseQuickAdapter<TableBean, *>,
                view: View,
                position: Int
            ) {
                if(SyncManager.isSyncing){
                    ToastUtils.showToast("运动数据同步中，请稍后操作")
                }else{
                    when ((adapter.getItem(position) as? TableBean)?.id) {
                        1 -> WatchNavigator.openAlarmClock(requireContext())
                        2 -> WatchNavigator.openScheduleManagement(requireContext())
                        // The weather screen opens only once both location permissions are
                        // granted; a refusal shows a toast asking the user to enable location.
                        4 -> XXPermissionsKT.requestPermissions(
                            binding.mRecyclerViewB.context,
                            arrayOf(
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            { WatchNavigator.openWeatherManagement(requireContext()) },
                            { ToastUtils.showToast("请打开定位权限") }
                        )
                        else -> ToastUtils.showToast("功能开发中.缺少API..")
                    }
                }
            }

        })




        RecyclerViewUtils.setup(binding.mRecyclerViewC, 1)
        systemAdapter = SettingsListAdapter()
        binding.mRecyclerViewC.adapter = systemAdapter
        // The system list is ordered 1,2,3,6,4,5, so position 3 holds id 6, the operation guide;
        // matching on id keeps the branches correct whatever the order.
        systemAdapter?.submitList(systemMenuItems.toCollection(ArrayList(systemMenuItems.size)))
        systemAdapter?.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener<TableBean>{
            override fun onClick(
                adapter: BaseQuickAdapter<TableBean, *>,
                view: View,
                position: Int
            ) {
                if(SyncManager.isSyncing){
                    ToastUtils.showToast("运动数据同步中，请稍后操作")
                }else{
                    when ((adapter.getItem(position) as? TableBean)?.id) {
                        1 -> WatchNavigator.openWatchPassword(requireContext())
                        2 -> WatchNavigator.openLookForWatch(requireContext())
                        3 -> WatchNavigator.openEmergencyCall(requireContext())
                        5 -> WatchNavigator.openAboutWatches(requireContext())
                        4 -> WatchNavigator.openRestoreShutdown(requireContext())
                        6 -> HsAgentManager.sendUrl("https://docs.example/watch/operation-guide")
                        else -> ToastUtils.showToast("功能开发中...")
                    }
                }
            }

        })
        binding.tvDeleteDevice.setOnViewClick {
            if(SyncManager.isSyncing){
                ToastUtils.showToast("运动数据同步中，请稍后操作")
            }else{
                // The callback receives true only on confirmation, and unbinding starts only then;
                // its outcome arrives through the SDK unbind callback below.
                PublicPopupDialog.showPublicPopup(
                    requireContext(),
                    "操作提示",
                    "确认删除手表设备吗",
                    { success ->
                        if (success) {
                            HsAgentManager.hsUnbind(requireContext())
                        }
                    }
                )
            }
        }
        // State 1 is treated as success. Any other value shows the failure toast, and so does an
        // exception thrown in the success branch, for example from requireContext when the
        // fragment is detached.
        HsAgentSdk.getInstance().api.setOnUnBondDeviceCallBack { getUnBondState ->
            Logger2.info("watch 解绑状态 $getUnBondState")
            try {
                if (getUnBondState == 1) {
                    // Removes the phone's Bluetooth bond for the address last shown by
                    // showDeviceInfo, then reports the unbind to the view model and
                    // HsAgentManager.
                    BluetoothUtils.removeBondByAddress(requireContext(), deviceAddress)
                    ToastUtils.showToast("解绑成功")
                    viewModel.unbindDevice(deviceAddress)
                    HsAgentManager.notifyConnectionReady()
                } else {
                    ToastUtils.showToast("解绑失败 请重试")
                }
            } catch (e: Exception) {
                ToastUtils.showToast("解绑失败 请重试")
            }
        }


        // Only code 200 shows the deleted toast; other codes are silent.
        viewModel.unbindResult.observe(this, androidx.lifecycle.Observer {
            if (it == 200){
                ToastUtils.showToast("删除成功")
            }
        })

        // isBound 1 means the account already has a watch, so its server-side fields are copied
        // into an HsWearDevice, serialized with Gson and passed to the binding screen. Any other
        // value starts a Bluetooth device search, and a null value does nothing.
        viewModel.accountInfo.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.isBound == 1) {
                    val deviceBean = HsWearDevice()
                    deviceBean.name = it.deviceInfo?.name
                    deviceBean.version = it.deviceInfo?.version
                    // mic and mid are set only when present; otherwise those fields are left unset
                    // on the new HsWearDevice.
                    it.deviceInfo?.mic?.let { mic -> deviceBean.mic = mic.toInt() }
                    it.deviceInfo?.mid?.let { mid -> deviceBean.mid = mid.toInt() }
                    deviceBean.deviceType = "星途运动"
                    deviceBean.address = it.deviceInfo?.address
                    Logger2.info("watch 预绑定数据 ${Gson().toJson(deviceBean)}")
                    val deviceInfo = Gson().toJson(deviceBean)
                    // 跳转到下一阶段 预绑定数据
                    WatchNavigator.openAddBindingNewDevices(requireContext(), deviceInfo)
                } else {
                    WatchNavigator.openAddBluetoothDevice(requireContext())
                }
            }
        })
        binding.tvOperationGuide.setOnViewClick{
            HsAgentManager.sendUrl("https://docs.example/watch/operation-guide")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with observeForever in onResume; observeForever ignores lifecycle, so without this
        // removal the observer would keep updating views while the fragment is paused.
        connectionStateSource?.getStateEvent()?.removeObserver(connectionObserver)
        connectionStateSource = null
    }

    override fun onDestroyView() {
        // The unbind callback is registered in initView for each view, so it is cleared with the view.
        HsAgentSdk.getInstance().api.setOnUnBondDeviceCallBack(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // isAdded guards requireContext. The flag is cleared before the check, so returning
        // without granting access does not retry on the next resume.
        if (notificationAccessPending && isAdded) {
            notificationAccessPending = false
            if (isNotificationListenerEnabled()) {
                WatchNavigator.openMessageManagement(requireContext())
            }
        }
        // A new holder is made per resume; the delayed updateConnectViews, 200 ms later, then sets
        // the layout from the current state in case no event arrives.
        connectionStateSource = HsAgentManager.createStateHolder()
        connectionStateSource?.getStateEvent()?.observeForever(connectionObserver)
        binding.mLinearNoConnect.postDelayed({
            updateConnectViews()
        }, 200)
    }

    private fun updateConnectViews() {
        Logger2.info("watch 手表连接状态 ${HsAgentManager.isConnected()}")
        // Needs both a connection and a known wear device; being connected without a device still
        // shows the disconnected layout.
        if (HsAgentManager.isConnected() && HsAgentManager.getWearDevice2()!=null) {
            binding.mLinearNoConnect.visibility = View.GONE
            binding.mLinearConnect.visibility = View.VISIBLE
            // This path and state 2 in updateConnectionState each post their own refresh, so one
            // resume with a connected event can schedule it twice.
            scheduleRefreshAfterConnect()
        } else {
            binding.mLinearNoConnect.visibility = View.VISIBLE
            binding.mLinearConnect.visibility = View.GONE
        }
    }

    /**
     * Shows device info first, so deviceAddress is set before any unbind, then sends the battery
     * and dial queries independently.
     */
    private fun refreshAfterConnect() {
        val wearDevice = HsAgentManager.getWearDevice2()
        showDeviceInfo(wearDevice)
        requestBatteryLevel()
        requestDialIds()
    }
    private fun updateConnectionState(state: Int) {
        Logger2.info("watch liveData FragmentHomeWatch 状态连接 $state")
        // State 1 changes nothing, 2 shows the connected layout and triggers a delayed refresh,
        // and any other value shows the disconnected layout.
        when (state) {
            1 -> {
            }
            2 -> {
                binding.mLinearNoConnect.visibility = View.GONE
                binding.mLinearConnect.visibility = View.VISIBLE
                scheduleRefreshAfterConnect()
            }
            else -> {
                binding.mLinearNoConnect.visibility = View.VISIBLE
                binding.mLinearConnect.visibility = View.GONE
            }
        }
    }

    /**
     * Posted on a view 300 ms later, so the refresh runs on the main thread after the layout
     * switch.
     */
    fun scheduleRefreshAfterConnect() {
        binding.mLinearNoConnect.postDelayed({
            refreshAfterConnect()
        }, 300L)
    }

    /**
     * The id in each TableBean is what the click handlers in initView match on; changing an id
     * here means changing the matching when branch too.
     */
    private val healthMenuItems = arrayOf(
        TableBean(1, "心率设置", R.drawable.ic_set_watch_heart_rate),
        TableBean(3, "喝水提醒", R.drawable.ic_set_watch_drink_water),
        TableBean(5, "睡眠设置", R.drawable.ic_set_watch_sleep)
    )

    private val reminderMenuItems = arrayOf(
        TableBean(1, "手表闹钟", R.drawable.ic_set_watch_alarm_clock),
        TableBean(2, "日程管理", R.drawable.ic_set_watch_schedule_management),
        TableBean(4, "天气管理", R.drawable.ic_set_watch_weather)
    )

    private val systemMenuItems = arrayOf(
        TableBean(1, "密码", R.drawable.ic_set_watch_password),
        TableBean(2, "查找手表", R.drawable.ic_set_watch_search),
        TableBean(3, "SOS紧急呼叫", R.drawable.ic_set_watch_sos),
        TableBean(6, "操作指南", R.drawable.ic_set_watch_operation_guide),
        TableBean(4, "还原与关机", R.drawable.ic_set_watch_system),
        TableBean(5, "关于手表", R.drawable.ic_set_watch_version_information)
    )
    /**
     * The parameter named address holds the whole device. A null name falls back to
     * deviceDisplayName built from the address. The subtitle reads as deviceType, a space, v and
     * the version; type X with version 1.2 gives "X v1.2".
     */
    fun showDeviceInfo(address: HsWearDevice?) {
        deviceAddress = address?.address ?: ""
        binding.tvName.text = address?.name ?: deviceDisplayName("", address?.address ?: "")
        binding.tvDeviceName.text = "${address?.deviceType ?: ""} v${address?.version}"
        // The status text reflects the connection at call time, not the device passed in.
        if (HsAgentManager.isConnected()) {
            binding.tvConnectStatus.text = "已连接"
        } else {
            binding.tvConnectStatus.text = "连接中"
        }
    }
    /**
     * With access already granted it navigates directly; otherwise it marks the request pending
     * and opens system settings, letting onResume finish the flow.
     */
    fun requestNotificationAccess() {
        if (isNotificationListenerEnabled()) {
            WatchNavigator.openMessageManagement(requireContext())
            return
        }
        notificationAccessPending = true
        ToastUtils.showToast("请开启通知使用权限，用于同步手机通知到手表")
        NotificationUtils.openListenerSettings(requireActivity())
    }
    private fun isNotificationListenerEnabled(): Boolean {
        return NotificationUtils.isListenerEnabled(requireContext(),
            ComponentName(requireContext(), MyNotificationListenerService::class.java))
    }

    /**
     * Sends a battery query to the watch. A reply whose body is an Int reaches showBattery, while
     * a send failure, a null body or any other type hides the battery row.
     */
    fun requestBatteryLevel() {
        // battery level query
        val msgBody = MsgBodyFactory.createE3(MsgBody.TYPE_GET_BATTY)
        val callBack = object : ResultCallback<Int> {
            override fun onError(code: Int, msg: String?) {
                binding.mLinearBattery.visibility = View.GONE
            }

            override fun onSuccess(date: Int) {
                showBattery(date)
            }
        }
        // When not connected, no message is sent and neither callback runs, so the battery row
        // keeps its previous visibility.
        if (!HsAgentManager.isConnected()) {
            ToastUtils.showToast("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(msgBody)}")
            HsAgentSdk.getInstance().api.sendMessage(msgBody, object : OnMsgSendCallBack {
                override fun onFailure(code: Int, msg: String?) {
                    callBack.onError(code, msg)
                }

                override fun onResponse(response: MsgResponse?) {
                    val body=response?.body
                    Logger2.info("watch 结果 ${response?.body}")
                    try {
                        // The cast throws for a null or non-Int body, routing to onError with code
                        // 1; after it, body is smart-cast to Int.
                        body as Int
                        callBack.onSuccess(body)
                    } catch (e: Exception) {
                        Logger2.error(
                            "watch 类型不匹配: 期望 ${Int::class.javaObjectType.simpleName}, " +
                                    "实际 ${body?.javaClass?.simpleName} ${e.message}"
                        )
                        callBack.onError(1, e.message)
                    }
                }
            })
        }
    }
    /**
     * The icon and the text colour both come from HsDataManager for the same level; the label is
     * the number plus a percent sign, so 85 becomes "85%".
     */
    private fun showBattery(batteryInt: Int) {
        binding.mLinearBattery.visibility = View.VISIBLE
        binding.imgBattery.setImageResource(HsDataManager.getBatteryIcon(batteryInt))
        binding.tvBattery.text = "$batteryInt%"
        binding.tvBattery.setTextColor(
            resources.getColor(
                HsDataManager.getBatteryColor(
                    batteryInt
                )
            )
        )
    }
    /**
     * Queries the installed dial ids and hands them comma-joined to the view model, whose result
     * updates the dialList observed in initView; ids 3, 7 and 12 give the request string "3,7,12".
     */
    fun requestDialIds(){
        // installed dial id query
        val msgBody = MsgBodyFactory.createE3(MsgBody.TYPE_GET_ALLDIAL)
        val callBack=object :ResultCallback<HsDialId>{
            override fun onSuccess(date: HsDialId) {
                val dialIds = date.dialids
                viewModel.loadDialListByIds(dialIds.joinToString(","))
            }

            // Failures are ignored, so the dial row keeps whatever it showed before.
            override fun onError(code: Int, msg: String?) {

            }
        }
        if (!HsAgentManager.isConnected()) {
            ToastUtils.showToast("蓝牙设备未连接")
        } else {
            Logger2.info("watch 发送数据 ${Gson().toJson(msgBody)}")
            HsAgentSdk.getInstance().api.sendMessage(msgBody,object :OnMsgSendCallBack{
                override fun onFailure(code: Int, msg: String?) {
                    callBack.onError(code,msg)
                }

                override fun onResponse(response: MsgResponse?) {
                    val body=response?.body
                    Logger2.info("watch 结果 ${response?.body}")
                    try {
                        // Same cast check as the battery reply: a null or non-HsDialId body goes
                        // to onError with code 1, which does nothing here.
                        body as HsDialId
                        callBack.onSuccess(body)
                    } catch (e: Exception) {
                        Logger2.error(
                            "watch 类型不匹配: 期望 ${HsDialId::class.java.simpleName}, " +
                                    "实际 ${body?.javaClass?.simpleName} ${e.message}"
                        )
                        callBack.onError(1, e.message)
                    }
                }
            })
        }
    }


}
