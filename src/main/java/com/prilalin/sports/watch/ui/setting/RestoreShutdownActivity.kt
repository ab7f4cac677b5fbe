/*
 * Runs the watch's reset-or-shutdown settings screen: factory reset, restart and power-off each
 * open a confirmation popup and, on confirmation, send the matching HsDataManager command, where
 * success shows a toast and closes the screen while failure only shows a toast. A device-log fetch
 * is also wired up. It gathers messages reported by HsAgentSdk callbacks into deviceLogs.
 * DeviceLogTask ends the fetch after a 5-second timeout or on a failure code and shows what was
 * gathered. The click handler, the SDK callback and the task share the logLoading flag and the
 * list, and onPause cancels a pending task.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityRestoreShutdownBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.HsDataManager
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.callback.IFileReceiverCallback
import unnamed.Logger2
import unnamed.ResultCallback
import unnamed.ToastUtils
import unnamed.onSingleClick

class RestoreShutdownActivity:BaseVMActivity<WatchViewModel, ActivityRestoreShutdownBinding>() {
    /**
     * Created during construction, so it uses the looper of the thread that builds the activity,
     * and logTask runs on that thread.
     */
    private val handler = Handler()
    private val deviceLogs = ArrayList<String>()
    /**
     * A single shared instance, so postDelayed, post and removeCallbacks all refer to the same
     * Runnable.
     */
    private val logTask = DeviceLogTask()
    /**
     * Blocks overlapping log requests; it is set before the request starts and cleared only in
     * DeviceLogTask.run.
     */
    private var logLoading = false
    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar,"还原或关机")
        binding.apply {
            mRelativeFactoryReset.onSingleClick {
                PublicPopupDialog.showPublicPopup(this@RestoreShutdownActivity,"操作确认","确认恢复出厂设置吗？"){
                   // The popup callback's Boolean decides; on false no command is sent and the
                   // screen stays open.
                   if(it){
                       HsDataManager.resetFactory(object : ResultCallback<Int> {
                           override fun onSuccess(result: Int) {
                               ToastUtils.showToast("操作成功")
                               // The screen closes only on success, so after a failure the user
                               // can try again from the same screen.
                               finish()
                           }

                           override fun onError(code: Int, msg: String?) {
                               ToastUtils.showToast("操作失败")
                           }
                       })
                   }

                }

            }
            mRelativeRestart.onSingleClick {
                PublicPopupDialog.showPublicPopup(this@RestoreShutdownActivity,"操作确认","确认重启手表吗？"){
                    if(it){
                        HsDataManager.sendReplot(object : ResultCallback<Int> {
                            override fun onSuccess(result: Int) {
                                ToastUtils.showToast("操作成功")
                                finish()
                            }

                            override fun onError(code: Int, msg: String?) {
                                ToastUtils.showToast("操作失败")
                            }
                        })
                    }
                }
            }
            mRelativeShutdown.onSingleClick {
                PublicPopupDialog.showPublicPopup(this@RestoreShutdownActivity,"操作确认","确认手表关机吗？"){
                    if(it){
                        HsDataManager.sendPowerOff(object : ResultCallback<Int> {
                            override fun onSuccess(result: Int) {
                                ToastUtils.showToast("操作成功")
                                finish()
                            }

                            override fun onError(code: Int, msg: String?) {
                                ToastUtils.showToast("操作失败")
                            }
                        })
                    }
                }
            }
            mRelativeEquipmentLog.visibility = View.GONE
            mRelativeEquipmentLog.onSingleClick {
                if (HsAgentManager.isConnected()){
                    if(logLoading){
                        ToastUtils.showToast("正在获取设备异常日志")
                    }else{
                        // Old results are dropped, so the dialog shows only entries from this
                        // request.
                        deviceLogs.clear()
                        // Timeout: after 5000 ms the task ends collection and shows whatever
                        // entries arrived, even if no failure code came.
                        handler.postDelayed(logTask,5000)
                        logLoading = true
                        HsAgentSdk.getInstance().api.getDeviceLog(object :
                            IFileReceiverCallback {
                            override fun onProgressChange(fileName: String?) {
                                Logger2.log("watch 设备日志发送onProgressChange "+fileName)
                            }

                            override fun onFileSendStateChange(errCode: Int, msg: String?) {
                                // Only codes 3 and 4 are handled; others are ignored. For example,
                                // code 3 appends msg, and a null msg is stored as the text "null".
                                when(errCode){
                                    3 ->{
                                        Logger2.log("watch 设备日志 发送成功 "+msg)
                                        deviceLogs.add(msg.toString())
                                    }
                                    4 ->{
                                        Logger2.log("watch 设备日志 发送失败 "+msg)
                                        ToastUtils.showToast(msg.toString())
                                        // A failure ends collection at once instead of waiting for
                                        // the 5-second timeout.
                                        handler.post(logTask)
                                    }
                                }
                            }

                        })

                    }
                }else{
                    ToastUtils.showToast("请先连接设备")
                }
            }
        }

    }

    // Ends log collection and shows the collected device logs, if any
    inner class DeviceLogTask : Runnable {

        override fun run() {
            logLoading = false
            // The dialog goes through the view's message queue rather than being opened directly
            // inside run.
            binding.mRelativeEquipmentLog.post {
                if(deviceLogs.isNotEmpty()){
                    // Gson turns the list into a JSON array string, e.g. two entries a and b
                    // become ["a","b"].
                    TestDialog.show(this@RestoreShutdownActivity,"设备日志",Gson().toJson(deviceLogs))
                }
            }
            // Removes the still-pending delayed copy after an early failure run, so the timeout
            // does not run the task a second time.
            handler.removeCallbacks(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending timeout so the log dialog is not opened while the activity is paused.
        handler.removeCallbacks(logTask)
    }



}
