/*
 * Downloads a dial file, sends it to the watch through the SDK, and shows percentage progress in a
 * centre popup. onCreate starts the download with DialFileDownloadCallback. On success that
 * callback calls installMarketDial with InstallProgressListener, which reports transfer progress
 * and result states. Every callback posts its work onto tvProgress, so view changes and dismissal
 * run on the main thread. The dialog closes on cancel, on a download error, or on any send state
 * other than success and sending, and callType runs only when the installed state arrives.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context

import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.DialDetailsBean
import com.prilalin.sports.watch.databinding.DialogDialInstallBinding
import com.prilalin.sports.watch.enumeration.WatchFileEnum
import com.prilalin.sports.watch.management.HsAgentManager
import com.google.gson.Gson
import com.lxj.xpopup.core.CenterPopupView
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener

import java.io.File

import unnamed.onSingleClick
import unnamed.HttpDownloader
import unnamed.Logger2
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils

//表盘安装进度
class DialInstallationDialog(
    context: Context,
    val mData: DialDetailsBean,
    val callType: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(context: Context, data: DialDetailsBean, callType: () -> Unit) {
            // Neither back press nor an outside tap closes the popup, so it ends only through the
            // cancel button or a result callback.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(DialInstallationDialog(context, data, callType),)
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogDialInstallBinding.bind(popupImplView)
        // The file is saved under faceNameEn with ".lzma" appended, and that local path is what
        // gets sent to the watch.
        HttpDownloader.getInstance()
            .download(
                context,
                mData.fileUrl,
                mData.faceNameEn + ".lzma",
                DialFileDownloadCallback(binding, this)
            )
        binding.tvCancel.onSingleClick {
            // cancelFileSend is queued on the view's message queue, so it runs after dismiss()
            // below has returned.
            binding.tvCancel.post {
                HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_DIAL.type)
            }
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_dial_install

    /**
     * Holds the binding and dialog so that download results can update the progress text and close
     * the popup.
     */
    private class DialFileDownloadCallback(
        private val binding: DialogDialInstallBinding,
        private val dialog: DialInstallationDialog
    ) :
        HttpDownloader.DownloadCallback {
        override fun onSuccess(localPath: String) {
            Logger2.log("watch 表盘文件地址 $localPath")
            // View.post moves installDial onto the main thread whichever thread the downloader
            // calls back on.
            binding.tvProgress.post {
                installDial(localPath, dialog, binding)
            }
        }

        override fun onError(msg: String) {
            ToastUtils.show("表盘下载失败 $msg")
            // The dialog is closed after the error toast, so a failed download never reaches the
            // send step.
            binding.tvProgress.post {
                dismissDialog(dialog)
            }
        }

        override fun onProgress(progress: Int?) {
            binding.tvProgress.post {
                updateProgress(progress, binding)
            }
        }

        private fun installDial(
            localPath: String,
            dialog: DialInstallationDialog,
            binding: DialogDialInstallBinding
        ) {
            //往手表发送表盘
            val hsListWatchFaceEntity = HsE6MarketDialSum()
            // The topic name is the bare file name, e.g. "Sky.lzma" for a faceNameEn of "Sky".
            hsListWatchFaceEntity.setTopicName(File(localPath).name)
            // Count 1 matches the single path placed in filePaths below.
            hsListWatchFaceEntity.setCount(1)
            hsListWatchFaceEntity.setUid(dialog.mData.id)
            val filePaths = arrayListOf<String>()
            filePaths.add(localPath)
            Logger2.log("watch 表盘文件信息 ${Gson().toJson(filePaths)} ！ ${Gson().toJson(hsListWatchFaceEntity)}")
            // All later progress and state reports from the watch arrive in
            // InstallProgressListener.
            HsFileAgentSdk.getInstance().api.installMarketDial(hsListWatchFaceEntity, filePaths, InstallProgressListener(binding, dialog))

        }

        private fun updateProgress(progress: Int?, binding: DialogDialInstallBinding) {
            // A null progress is skipped, leaving the last shown percentage. Otherwise dividing by
            // 100 and multiplying back returns the value truncated, e.g. 42 shows "42%".
            if (progress != null) {
                binding.tvProgress.setText("${(progress.toDouble() / 100 * 100).toInt()}%")
            }
        }

        private fun dismissDialog(dialog: DialInstallationDialog) {
            dialog.dismiss()
        }

        private class InstallProgressListener(
            private val binding: DialogDialInstallBinding,
            private val dialog: DialInstallationDialog
        ) :
            IE6SendFileListener {
            /**
             * Only progress is shown; total and index are not used, so 57 displays "57%".
             */
            override fun onProgressChange(progress: Int, total: Int, index: Int) {
                binding.tvProgress.post {
                    updateProgress(progress, binding)
                }
            }

            private fun updateProgress(progress: Int, binding: DialogDialInstallBinding) {
                binding.tvProgress.setText("${(progress.toDouble() / 100 * 100).toInt()}%")
            }

            override fun onStateChange(state: Int, msg: String?) {
                binding.tvProgress.post {
                    handleState(state, dialog, msg)
                }
            }

            private fun handleState(state: Int, dialog: DialInstallationDialog, msg: String?) {
                when (state) {
                    // On failure the pending dial send is cancelled before the dialog closes and
                    // the SDK message is shown.
                    IE6SendFileListener.STATE_FAIL -> {
                        HsAgentManager.cancelFileSend(WatchFileEnum.WATCH_FILE_DIAL.type)
                        dialog.dismiss()
                        ToastUtils.show("发送失败 $msg")
                    }

                    // Success and sending only log and keep the dialog open while it waits for the
                    // installed state.
                    IE6SendFileListener.STATE_SUCCESS -> {
                        Logger2.log("watch -> 发送成功")
                    }

                    IE6SendFileListener.STATE_SENDING -> {
                        Logger2.log("watch -> 发送中")
                    }

                    // This is the only place callType is invoked, and it runs before the dialog is
                    // dismissed.
                    IE6SendFileListener.STATE_INSTALLED -> {
                        Logger2.log("watch -> 安装成功")
                        dialog.callType()
                        ToastUtils.show("发送成功 等待表盘安装")
                        dialog.dismiss()
                    }

                    IE6SendFileListener.STATE_INSTALL_FAIL -> {
                        Logger2.log("watch -> 安装失败")
                        dialog.dismiss()
                        ToastUtils.show("安装失败 $msg")
                    }

                    else -> {
                        // Any state not matched above shows the SDK message and closes the dialog.
                        ToastUtils.show(msg)
                        dialog.dismiss()
                    }
                }
            }

        }

    }
}
