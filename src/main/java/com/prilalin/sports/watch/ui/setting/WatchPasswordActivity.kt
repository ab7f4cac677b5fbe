/*
 * Shows the watch password rows that match the device's current state and turns user actions into
 * password commands. The view model is asked for the device state, and commandResult then picks
 * the visible rows: 1 shows close and change, any other value shows create. Create and change both
 * open the password dialog and call setDevicePassword(true, password). Close asks for confirmation
 * first and then calls setDevicePassword(false, ""). A devicePwdResult of 1 shows a success toast
 * and closes the screen.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityWatchPasswordBinding
import com.prilalin.sports.watch.ui.dialog.DialogCreatePassword
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import unnamed.ToastUtils

/**
 * 手表密码设置界面
 */
class WatchPasswordActivity : BaseVMActivity<WatchViewModel, ActivityWatchPasswordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "手表密码")
        mViewModel.sendDeviceCommand()

        // Only 1 counts as a password being set, so 0 or any unexpected code falls back to showing
        // just the create row.
        mViewModel.commandResult.observe(this) {
            when (it) {
                1 -> {    //已设置密码
                    binding.rlClosePassword.visibility = View.VISIBLE
                    binding.rlChangePassword.visibility = View.VISIBLE
                    binding.rlCreatePassword.visibility = View.GONE
                }
                else -> {
                    binding.rlClosePassword.visibility = View.GONE
                    binding.rlChangePassword.visibility = View.GONE
                    binding.rlCreatePassword.visibility = View.VISIBLE
                }
            }
        }

        binding.rlCreatePassword.setOnClickListener {   //创建新密码
            DialogCreatePassword.show(this) { password ->
                mViewModel.setDevicePassword(true, password)
            }
        }

        // Any value other than 1 is ignored, so the screen stays open with no message.
        mViewModel.devicePwdResult.observe(this) {
            if (it == 1) {
                ToastUtils.show("设置成功")
                finish()
            }
        }

        binding.rlClosePassword.setOnClickListener {
            PublicPopupDialog.showPublicPopup(this, "操作确认", "确认关闭密码吗？") {
                if (it) {
                    // Closing sends the on/off flag as false together with an empty password
                    // string.
                    mViewModel.setDevicePassword(false, "")
                }
            }
        }

        binding.rlChangePassword.setOnClickListener {
            // Change reuses the create dialog and the same call, so the new password is sent
            // directly without asking for the current one.
            DialogCreatePassword.show(this) { password ->
                mViewModel.setDevicePassword(true, password)
            }
        }
    }

}
