/*
 * Shows an upgrade prompt for an old and new version pair and tracks open prompts in the shared
 * dialogs map. The map is keyed by both versions, so a second call for the same pair does nothing
 * while the first dialog is still referenced. The dismiss callback removes the entry, and
 * dismissAll closes every dialog still held.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogOtaUpgradeWindowBinding
import com.prilalin.sports.watch.management.SyncManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference
import unnamed.EmptyPopupListener
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.setThrottledClick

class OTAUpgradeDialog(
    context: Context,
    private val oldVersion: String,
    private val newVersion: String,
    private val onUpgrade: (() -> Unit)
) : CenterPopupView(context) {

    companion object {
        /**
         * Weak references keep the map from holding dialogs alive. Entries whose dialog is gone
         * are pruned on the next showOtaDialog call.
         */
        private val dialogs = mutableMapOf<String, WeakReference<OTAUpgradeDialog>>()

        fun showOtaDialog(
            context: Context,
            oldVersion: String,
            newVersion: String,
            block: (() -> Unit)
        ) {
            // For example, versions 1.2.0 and 1.3.0 give the key "1.2.0-1.3.0", the same string
            // isShowing builds.
            val key = "${oldVersion}-$newVersion"
            dialogs.entries.removeAll { it.value.get() == null }
            // This returns whenever a dialog for this pair is still referenced, whether or not it
            // is shown; the isShowing check below additionally requires it to be visible.
            if (dialogs.containsKey(key) && dialogs[key]?.get() != null) return
            if (isShowing(oldVersion, newVersion)) {
                return
            }
            val dialog = OTAUpgradeDialog(context, oldVersion, newVersion, block)
            // The dialog is registered before show, so a call made right after this one already
            // finds the entry.
            dialogs[key] = WeakReference<OTAUpgradeDialog>(dialog)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onCreated(view: BasePopupView?) {

                    }

                    override fun onDismiss(view: BasePopupView?) {
                        // Removing the key lets the same pair be prompted again after the user
                        // closes the popup.
                        dialogs.remove(key)
                    }
                })
                .isViewMode(true)
                .asCustom(dialog)
                .show()

        }

        fun isShowing(oldVersion: String, newVersion: String): Boolean {
            val key = "${oldVersion}-$newVersion"
            return dialogs[key]?.get()?.isShow() ?: false
        }

        // 关闭所有升级弹窗
        fun dismissAll() {
            // Each live dialog is dismissed, then the map is emptied so every pair can be shown
            // again.
            dialogs.values.forEach {
                it.get()?.dismiss()
            }
            dialogs.clear()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOtaUpgradeWindowBinding.bind(popupImplView)

        binding.tvCancel.setThrottledClick {
            dismiss()
        }

        binding.tvGoUpgrade.setThrottledClick {
            // The upgrade is blocked while SyncManager reports a sync, and the popup stays open so
            // the user can retry. onUpgrade runs without dismissing, so closing the popup is left
            // to the callback or the cancel button.
            if (SyncManager.isSyncing) {
                ToastUtils.show("运动数据同步中，请稍后操作")
                return@setThrottledClick
            }
            onUpgrade.invoke()
        }

        binding.tvVersion.text = "当前版本 v$oldVersion\n\n最新版本 v$newVersion"
    }

    override fun getImplLayoutId() = R.layout.dialog_ota_upgrade_window

}
