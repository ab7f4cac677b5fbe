/*
 * Downloads a watch firmware package from a URL, then sends it to the watch, showing both stages
 * in one centered dialog. onCreate starts the OTA service and begins the HTTP download. When the
 * download succeeds, it builds an OTAE6Info from the file's size and hands the file to the SDK's
 * startOta, whose state callbacks close the dialog. The activated flags on viewZipDown and
 * viewOtaDown record which stage has been reached, and the button reads them to decide what to
 * cancel. View changes made from the callbacks are posted to the progress bar's view.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogVersionUpdateViewBinding
import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.service.OtaServiceStarter
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.OTAE6Info
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener
import java.io.File
import unnamed.HttpDownloader
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.onSingleClick

/**
 * callBlock runs only after the watch reports send success or install success, each time right
 * after dismiss.
 */
class WatchVersionUpdateDialog(context:Context, val otaUrl:String, var callBlock:()->Unit):CenterPopupView(context) {

    /**
     * Kept so the button can cancel the download while the first stage is still running; it stays
     * null until onCreate assigns it.
     */
    private var otaTask:HttpDownloader?=null

    override fun onCreate() {
        super.onCreate()

        OtaServiceStarter.INSTANCE.startOtaService(context)

        val mViewBinding:DialogVersionUpdateViewBinding=DialogVersionUpdateViewBinding.bind(popupImplView)

        // An inactive viewZipDown means the download has not finished, and the button handler then
        // cancels the download rather than the transfer.
        mViewBinding.viewZipDown.isActivated=false
        mViewBinding.tvZipContent.text="正在下载系统到手机"


        otaTask=HttpDownloader.getInstance()
        // The name is "ota_" followed by the millisecond clock, so each attempt writes a distinct
        // file.
        otaTask?.download(context,otaUrl,"ota_${System.currentTimeMillis()}.fwpkg",object :HttpDownloader.DownloadCallback{
            override fun onProgress(progress: Int?) {
                mViewBinding.mUpgradeProgress.post {
                    // A null progress is ignored; otherwise the same percentage goes to both the
                    // bar and its label.
                    progress?.run {
                        mViewBinding.mUpgradeProgress.progress = this
                        mViewBinding.tvZipDownload.text="${this}%"

                    }
                }
            }

            // The toast is shown straight away, but dismissal is posted to the view.
            override fun onError(errorMsg: String?) {
                ToastUtils.show("下载OTA升级包失败 $errorMsg")
                mViewBinding.mUpgradeProgress.post {
                    dismiss()
                }
            }

            override fun onSuccess(filePath: String?) {
                //ota升级包下载完成
                mViewBinding.mUpgradeProgress.post {
                    Logger2.log("watch OTA下载完成 $filePath")

                    // Moves to the second stage: the download flag is set, the transfer row and
                    // intro appear, and the same bar is reset to 0 so it now tracks the transfer.
                    mViewBinding.viewZipDown.isActivated=true
                    mViewBinding.tvZipContent.text="下载系统到手机完成"

                    mViewBinding.mLinearOtaDown.visibility= View.VISIBLE
                    mViewBinding.tvOtaIntro.visibility=View.VISIBLE
                    mViewBinding.viewOtaDown.isActivated=false
                    mViewBinding.mUpgradeProgress.progress=0
                    mViewBinding.tvOTaContent.text="正在传输系统文件至手表"


                    val info= OTAE6Info()
                    info.type  = 1
                    // The size is the downloaded file's length in bytes, narrowed to Int; the
                    // other fields are fixed values.
                    info.size  = File(filePath).length().toInt()
                    info.major = 1
                    info.mid   = 2
                    info.minor = 1
                    info.isForced=1
                    Logger2.log("watch OTAE6Info = ${Gson().toJson(info)}")
                    HsFileAgentSdk.getInstance().api.startOta(filePath,info,object :IE6SendFileListener{
                        // A post is made only when the reported percentage differs from the bar's
                        // current value, so repeated reports of the same percent cause no UI work.
                        override fun onProgressChange(progress: Int, sent: Int, total: Int) {
                            //ota 发送进度
                            if (progress != mViewBinding.mUpgradeProgress.progress) {
                                mViewBinding.mUpgradeProgress.post {
                                    mViewBinding.mUpgradeProgress.progress = progress
                                    Logger2.log("watch -> ota升级进度条 $progress")
                                    mViewBinding.tvOatDownload.text="${progress}%"
                                }
                            }
                        }

                        override fun onStateChange(state: Int, msg: String?) {
                            mViewBinding.mUpgradeProgress.post {
                                when (state) {
                                    IE6SendFileListener.STATE_FAIL -> {
                                        // On failure the pending OTA file send is cancelled
                                        // through HsAgentManager before the service is relaunched
                                        // and the dialog closes, and callBlock is not run.
                                        HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_OTA.type)

                                        Logger2.log("watch -> 发送失败")
                                        ToastUtils.show("发送失败 $msg")
                                        OtaServiceStarter.INSTANCE.launchOtaService(context)
                                        dismiss()
                                    }
                                    IE6SendFileListener.STATE_SUCCESS -> {
                                        Logger2.log("watch -> 发送成功")
                                        dismiss()
                                        callBlock.invoke()
                                        ToastUtils.show("发送成功 等待手表升级")
                                        mViewBinding.viewOtaDown.isActivated=true

                                        OtaServiceStarter.INSTANCE.launchOtaService(context)
                                    }
                                    IE6SendFileListener.STATE_SENDING -> {
                                        Logger2.log("watch -> 发送中")
                                        // An active viewOtaDown tells the button to send a cancel
                                        // to the watch instead of cancelling the download.
                                        mViewBinding.viewOtaDown.isActivated=true
                                    }
                                    IE6SendFileListener.STATE_INSTALLED -> {
                                        //安装成功
                                        Logger2.log("watch -> 安装成功")

                                        // Install success ends the flow like send success: service
                                        // relaunch, dismiss, then callBlock.
                                        OtaServiceStarter.INSTANCE.launchOtaService(context)

                                        dismiss()
                                        callBlock.invoke()
                                    }
                                    // On install failure the dialog stays open and callBlock is
                                    // not invoked; only the service is relaunched.
                                    IE6SendFileListener.STATE_INSTALL_FAIL -> {
                                        //安装失败
                                        OtaServiceStarter.INSTANCE.launchOtaService(context)

                                        Logger2.log("watch -> 安装失败")
                                    }
                                    else -> {
                                        OtaServiceStarter.INSTANCE.launchOtaService(context)

                                        Logger2.log("watch -> ota安装 $state $msg")
                                    }
                                }
                            }
                        }
                    })
                }
            }
        })

        // The button always dismisses. If the download is unfinished it cancels the download
        // first. If the transfer has reported sending it posts a send cancel. If the download is
        // done but no sending state has arrived yet, it just closes.
        mViewBinding.tvButton.onSingleClick {
            if (!mViewBinding.viewZipDown.isActivated){
                otaTask?.cancel()
            }else if (mViewBinding.viewOtaDown.isActivated){
                //向手表发取消发送
                mViewBinding.viewZipDown.post {
                    HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_OTA.type)
                }
            }
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update_view
    }

    companion object{
        /**
         * Back press and outside touches cannot close the dialog, so it ends only through the
         * button or the callbacks. Because it is destroyed on dismiss, each call builds a fresh
         * instance and a fresh download.
         */
        fun show(context:Context,otaUrl:String,callBlock:()->Unit){
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(WatchVersionUpdateDialog(context,otaUrl,callBlock))
                .show()
        }
    }
}
