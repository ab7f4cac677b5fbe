/*
 * Shows a full-screen page announcing a new version, with the version and release notes taken from
 * mData and the current version read from HsAgentManager's wear device. The update button runs
 * cllClick and closes the page unless a sync is in progress. The back image only closes the page.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.bean.DeviceInfoBean
import com.prilalin.sports.watch.databinding.DialogPreUpdateBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SyncManager
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.setThrottledClick

class PreUpdateDialog(
    context: Context,
    val mData: DeviceInfoBean,
    val cllClick: () -> Unit,
) : FullScreenPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPreUpdateBinding.bind(popupImplView)
        binding.run {
            tvNewVersion.text = "v${mData.newVersion}"
            tvUpDateContent.text = mData.newVersionInfo
            // When no device is returned, tvCurrentVersion keeps whatever text the layout gives
            // it.
            val deviceInfo = HsAgentManager.getWearDevice2()
            if (deviceInfo != null) {
                tvCurrentVersion.text = "手表当前版本: v${deviceInfo.version}"
            }
            tvUpDateNow.setThrottledClick {
                // During a sync the page shows a toast and stays open without calling cllClick.
                if (SyncManager.isSyncing) {
                    ToastUtils.show("运动数据同步中，请稍后操作")
                    return@setThrottledClick
                }
                // cllClick runs before dismiss, so it executes while the page is still on screen.
                cllClick.invoke()
                dismiss()
            }
            imaBack.setThrottledClick {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_pre_update

    companion object {

        fun showPreUpdate(
            context: Context,
            data: DeviceInfoBean,
            cllClick: () -> Unit,
        ) {
            // Back press and outside taps are disabled, leaving the two buttons as the only ways
            // out.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(
                    PreUpdateDialog(
                        context = context,
                        mData = data,
                        cllClick = cllClick,
                    )
                )
                .show()
        }

    }

}
