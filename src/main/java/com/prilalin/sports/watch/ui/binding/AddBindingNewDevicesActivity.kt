/*
 * Runs a watch-pairing screen. It reads a device from the launching intent as JSON, starts a
 * connection through HsAgentManager, and shows a four-row progress list. Integer status events
 * from an AgentStateHolder's live event rewrite the state numbers of rows in that list. Status 2
 * calls registerDevice on the view model, and any later registerResult emission opens a chat
 * session and closes the screen. Unhandled statuses show a failure dialog that either resets the
 * rows and reconnects, or finishes the activity.
 */
package com.prilalin.sports.watch.ui.binding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.ConnectionStatusBean
import com.prilalin.sports.watch.databinding.ActivityAddDevicesBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.ui.adapter.ConnectionStatusAdapter
import com.prilalin.sports.watch.ui.dialog.BindingFailedDialog
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice
import unnamed.AgentStateHolder
import unnamed.Logger2
import unnamed.WatchNavigator
import unnamed.setLinearLayout

class AddBindingNewDevicesActivity : BaseVMActivity<WatchViewModel, ActivityAddDevicesBinding>() {
    /** 选择的设备 */
    private var wearDevice: HsWearDevice? = null
    /**
     * Kept so that status updates can replace rows by index after the list is submitted.
     */
    private var statusAdapter: ConnectionStatusAdapter? = null
    /**
     * Holder obtained in onResume; onPause removes the observer from it, then clears it.
     */
    private var stateHolder: AgentStateHolder? = null
    /**
     * One shared observer instance, so the same reference passed to observeForever can later be
     * handed to removeObserver.
     */
    private val connectionObserver =
        Observer<Int> { status -> onConnectionStatusChanged(status) }

    override fun initView(savedInstanceState: Bundle?) {
        // observeForever delivers events whatever the lifecycle state, until removeObserver is
        // called with this observer.
        HsAgentManager.createStateHolder()?.apply {
            getLiveEvent()?.observeForever(connectionObserver)
        }
        // The animation shows while connecting; status 2 swaps it for the success image.
        binding.mLottie.visibility = View.VISIBLE
        binding.imgScanOk.visibility = View.GONE
        initToolBar(binding.includeToolBar, "添加新设备")
        // Expects a bundle under "bundle" holding device JSON under "item". Without it, no
        // connection starts and wearDevice stays null.
        intent.getBundleExtra("bundle")?.let {
            val json = it.getString("item")
            wearDevice = Gson().fromJson(json, HsWearDevice::class.java)
            Logger2.log("dev watch 选择添加设备 ${Gson().toJson(wearDevice)}")
            //绑定设备
            wearDevice?.let { device ->
                Logger2.log("dev watch 开始连接设备 ${Gson().toJson(device)}")
                HsAgentManager.hsStartConnect(this, device)
            }
        }

        binding.mRecyclerView.run {
            // Row order matters, because updateConnectionStatus addresses rows by position 0 to 3.
            // The first row starts at state 1 and the rest at 0.
            val dataList =
                mutableListOf(
                    ConnectionStatusBean("正在检测与手表的通信状态", 1),
                    ConnectionStatusBean("发送配对请求（请在手表端许可）", 0),
                    ConnectionStatusBean("正在绑定手表", 0),
                    ConnectionStatusBean("绑定成功", 0),
                )
            setLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            // Inside apply, adapter resolves to the RecyclerView's property from the enclosing
            // run, so this attaches the new adapter to the list.
            statusAdapter = ConnectionStatusAdapter().apply {
                adapter = this
            }
            statusAdapter?.submitList(dataList)
        }

        binding.tvDisconnect.setOnClickListener {
            HsAgentManager.hsDisconnect(this)
            finish()
        }

        // Bound to this activity's lifecycle. The emitted value is ignored, so any result
        // navigates and closes.
        mViewModel.registerResult.observe(this) { _ ->
            WatchNavigator.openAiChatNewSession(this, 3)
            finish()
        }
    }

    private fun onConnectionStatusChanged(status: Int) {
        Logger2.log("watch liveData AddBindingNewDevicesActivity 开始连接设备 $status")
        // Events can arrive on any thread, so post moves the adapter and view changes onto the UI
        // thread.
        binding.mRecyclerView.post { updateConnectionStatus(status) }
    }

    private fun updateConnectionStatus(status: Int) {
        // Each case rewrites rows by index and leaves later rows untouched. For example, status 1
        // sets rows 0 and 1 to 2 and row 2 to 1, while row 3 keeps its previous state.
        when (status) {
            1 -> {
                statusAdapter?.set(0,
                    ConnectionStatusBean(
                        "正在检测与手表的通信状态",
                        2
                    )
                )
                statusAdapter?.set(
                    1,
                    ConnectionStatusBean(
                        "发送配对请求（请在手表端许可）",
                        2
                    )
                )
                statusAdapter?.set(
                    2,
                    ConnectionStatusBean("正在绑定手表", 1)
                )
            }

            2 -> {
                // Only this case hides the animation; every other case leaves the visibility set
                // in initView.
                binding.mLottie.visibility = View.GONE
                binding.imgScanOk.visibility = View.VISIBLE
                statusAdapter?.set(
                    0,
                    ConnectionStatusBean(
                        "正在检测与手表的通信状态",
                        2
                    )
                )
                statusAdapter?.set(
                    1,
                    ConnectionStatusBean(
                        "发送配对请求（请在手表端许可）",
                        2
                    )
                )
                statusAdapter?.set(
                    2,
                    ConnectionStatusBean("正在绑定手表", 2)
                )
                statusAdapter?.set(
                    3,
                    ConnectionStatusBean("绑定成功", 2)
                )
                //请求绑定设备
                Logger2.log("watch 开始绑定 ${Gson().toJson(wearDevice)}")
                // The nullable mic and mid fields fall back to an empty string; the other fields
                // are passed through toString.
                mViewModel.registerDevice(
                    wearDevice?.address.toString(),
                    wearDevice?.name.toString(),
                    wearDevice?.version.toString(),
                    wearDevice?.mic?.toString() ?: "",
                    wearDevice?.mid?.toString() ?: ""
                )
            }

            // Touches rows 0 and 1 only: row 0 goes to 2 and row 1 to 1.
            9 -> {

                statusAdapter?.set(
                    0,
                    ConnectionStatusBean(
                        "正在检测与手表的通信状态",
                        2
                    )
                )
                statusAdapter?.set(
                    1,
                    ConnectionStatusBean(
                        "发送配对请求（请在手表端许可）",
                        1
                    )
                )
            }

            // Only row 0 changes, to state 1.
            10 -> {
                statusAdapter?.set(
                    0,
                    ConnectionStatusBean(
                        "正在检测与手表的通信状态",
                        1
                    )
                )
            }

            else -> {
                // A callback type of 200 resets every row to the initial pattern (row 0 to 1,
                // others to 0), then reconnects with the same device. Any other type closes the
                // screen.
                BindingFailedDialog.show(this) { type ->
                    if (type == 200) {
                        //重试
                        statusAdapter?.items?.forEachIndexed { index, item ->
                            val status = (item as ConnectionStatusBean)
                            if (index == 0) {
                                statusAdapter?.set(
                                    index,
                                    ConnectionStatusBean(
                                        status.strContent,
                                        1
                                    )
                                )
                            } else {
                                statusAdapter?.set(
                                    index,
                                    ConnectionStatusBean(
                                        status.strContent,
                                        0
                                    )
                                )
                            }
                        }
                        // A reconnect happens only if a device was parsed from the intent.
                        wearDevice?.let {
                            Logger2.log("watch 重新连接设备 ${Gson().toJson(it)}")
                            HsAgentManager.hsStartConnect(this, it)
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stateHolder?.apply {
            // The observer must be removed before the reference is dropped. Otherwise the forever
            // observer would keep posting updates while the screen is paused.
            getLiveEvent()?.removeObserver(connectionObserver)
        }
        stateHolder = null
        binding.mLottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.mLottie.playAnimation()
        // A fresh holder is created on each resume, pairing with the removal in onPause.
        stateHolder = HsAgentManager.createStateHolder()
        stateHolder?.apply {
            getLiveEvent()?.observeForever(connectionObserver)
        }
    }
}
