/*
 * Offers an app update described by AppVersionData and, on consent, downloads the APK through
 * ApkDownloader while showing its progress. The cancel button is hidden for forced updates.
 * isUpdating makes both buttons ignore taps while a download runs. The downloader's listener
 * closes the dialog on completion or error, so a forced update can close only that way.
 */
package com.prilalin.aobama.ui.dialog

import android.Manifest
import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogVersionUpdateBinding
import com.prilalin.library.data.AppVersionData
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.mmkv.LocalStorageManager
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ApkDownloader
import com.lxj.xpopup.XPopup
import unnamed.gone
import unnamed.singleClick
import unnamed.visible

class VersionUpdateDialog(
    context: Context,
    private val versionData: AppVersionData
) : CenterPopupView(context) {

    companion object {
        fun show(context: Context, vd: AppVersionData) {
            XPopup
                .Builder(context)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .isRequestFocus(true)
                .isTouchThrough(true)
                .asCustom(VersionUpdateDialog(context, vd))
                .show()
        }
    }

    private var downloader = ApkDownloader()

    /**
     * Set when storage permission is granted and the download starts; cleared by the downloader's
     * error or completion callback.
     */
    private var isUpdating = false
    override fun onCreate() {
        super.onCreate()
        val b = DialogVersionUpdateBinding.bind(popupImplView)
        if (versionData.isForceUpdate) {
            b.tvCancel.gone()
        } else {
            b.tvCancel.visible()
        }

        b.tvCancel.singleClick {
            if (!isUpdating) {
                // Records the declined version with the current time in milliseconds.
                LocalStorageManager.setVersionUpdate(
                    versionData.version,
                    System.currentTimeMillis()
                )
                //如果是强制更新 取消按钮会隐藏
                dismiss()
            }
        }
        // For example, version 2.1.0 shows as V2.1.0.
        b.tvVersion.text = "V${versionData.version}"
        b.tvContent.text = versionData.content

        b.tvUpdataApp.singleClick {
            if (!isUpdating) {
                XXPermissionsKT.checkSpecifiedPermissions(
                    context,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    isPermissionOk = {
                        b.mLinearProgress.visible()
                        b.mUpgradeProgress.setDuration(100)
                        isUpdating = true
                        downloader.download(versionData.apkUrl, context)
                    },
                    isPermissionError = {
                        if (!versionData.isForceUpdate) {
                            // A forced update stays open after a refusal, so the user can only tap
                            // update again.
                            dismiss()
                        }
                    }
                )
            }
        }
        downloader.setListener(object : ApkDownloader.Listener {
            override fun onError(err: String?) {
                // post runs the block on the view's thread, so the flag and the views change there
                // whatever thread the downloader calls from.
                post {
                    //下载失败 停止进度并隐藏
                    isUpdating = false
                    dismiss()
                }
            }

            override fun onComplete() {
                post {
                    //完成  停止进度并隐藏
                    isUpdating = false
                    dismiss()
                }
            }

            override fun onProgress(progress: Long?) {
                post {
                    //设置进度 并即时更改文字
                    val s = progress!!.toDouble().div(100).times(100)
                    val p = String.format("%.2f%%", s)
                    b.mUpgradeProgress.setPosition(s.toLong())
                    b.tvProgress.text = p
                }
            }
        })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update
    }
}
