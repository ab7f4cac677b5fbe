/*
 * Shows the connected watch's version and Bluetooth address, asks the view model for update info
 * for that version, and runs the firmware update flow. The deviceInfo observer stores each emitted
 * bean and toggles the update dot. The check-updates click reads that stored bean, so it does
 * nothing until the first emission. Long-pressing the address copies it. The star-chart import row
 * is hidden but its click is still wired.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import com.prilalin.library.BaseApp
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.DeviceInfoBean
import com.prilalin.sports.watch.calendar.CalendarEventObj
import com.prilalin.sports.watch.databinding.ActivityAboutWatchesBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.ui.dialog.PreUpdateDialog
import com.prilalin.sports.watch.ui.dialog.WatchVersionUpdateDialog
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.onClick

/**关于手表*/
class AboutWatchesActivity : BaseVMActivity<WatchViewModel, ActivityAboutWatchesBinding>() {

    /**
     * Last value from mViewModel.deviceInfo. It stays null until an emission, and while it is null
     * the update click does nothing.
     */
    private var deviceInfo: DeviceInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "关于手表")
        //手表信息
        if (HsAgentManager.isConnected()) {
            val watchDevice = HsAgentManager.getWearDevice2()
            if (watchDevice != null) {
                binding.mTvSystemVersion.text = "v${watchDevice.version}"
                binding.mTvBluetoothAddress.text = watchDevice.address
                // Update info is requested only when connected and a device is returned. Otherwise
                // no load starts here.
                mViewModel.loadDeviceInfo(watchDevice.version)
            }
        } else
            ToastUtils.show("请先连接手表")
        mViewModel.deviceInfo.observe(this) {
            deviceInfo = it
            // An update counts as available if needUpgrade is 1 or newVersion is non-empty. For
            // example, needUpgrade 0 with newVersion "2.1" still shows the dot. A null bean fails
            // both checks and shows "无更新".
            if (it?.needUpgrade == 1 || !it?.newVersion.isNullOrEmpty()) {
                binding.mViewUpdatesDot.visibility = View.VISIBLE
                binding.mTvUpdatesDot.text = "有更新"
            } else {
                binding.mViewUpdatesDot.visibility = View.GONE
                binding.mTvUpdatesDot.text = "无更新"
            }
        }
        //检查固件更新
        binding.mRelativeCheckUpdates.onClick() {
            deviceInfo.let { deviceInfoBean ->
                if (deviceInfoBean != null) {
                    if (deviceInfoBean.needUpgrade == 1 || !deviceInfoBean.newVersion.isNullOrEmpty()) {
                        // The pre-update dialog's callback opens the download dialog with
                        // upgradeUrl. That dialog's callback then closes this screen.
                        PreUpdateDialog.showPreUpdate(this@AboutWatchesActivity, deviceInfoBean) {
                            Logger2.log("watch ota更新地址为"+deviceInfoBean.upgradeUrl)
                            WatchVersionUpdateDialog.show(this@AboutWatchesActivity, deviceInfoBean.upgradeUrl) {
                                finish()
                            }
                        }
                    } else {
                        ToastUtils.show("无更新")
                    }
                }
            }
        }
        //复制蓝牙地址
        binding.mRelativeBluetoothAddress.setOnLongClickListener {
            // Copies whatever text is shown, which is the layout's own text if no connected device
            // filled it.
            binding.mTvBluetoothAddress.text.toString().copyToClipboard(this@AboutWatchesActivity, true)
            true
        }
        //导入日历法心表
        binding.mRelativeStarDownload.visibility = View.GONE
        binding.mRelativeStarDownload.onClick {
            // The import starts only with a connected watch while the app view model is not
            // working (not initializing). The popup type is set to 2 before the install starts.
            if (HsAgentManager.isConnected()&&!BaseApp.appViewModel.initializing) {
                BaseApp.appViewModel.starPopupType = 2
                CalendarEventObj.installStarChartData()
            }else{
                ToastUtils.show("请先连接设备,或者文件下载中请稍后...")
            }
        }
    }

    override fun isScreenRemainsOn(): Boolean = true

}
