/*
 * Shows a non-cancelable dialog whose button closes it and then runs the callback given to the
 * constructor. Before show, the window is made non-focusable. The immersive flags that hide the
 * navigation bar are then applied, and only after that is focus allowed again.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.prilalin.aobama.R
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

class LoginLocalPhoneAuhtoFailDialog(val onClickListener: () -> Unit) : BaseDialog() {

    override fun getViewWidth(): Int {
        //设置dialog的宽度
        return 800
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        //设置点击空白处不会取消
        isCancelable = false
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_phone_auth_fail, null)
        // The layout's root must be a ViewGroup, or this cast throws.
        initView(view as ViewGroup)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // Showing while the not-focusable flag is still set keeps the window from taking focus
        // before the hide-navigation flags below are applied.
        dialog.show()
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return dialog
    }

    private fun initView(view: ViewGroup) {
        view.findViewById<Button>(R.id.btn_sms_code_login).setOnClickListener {
            // Unlike plain dismiss, this does not throw if the host's state was already saved; the
            // callback runs after the dialog is closed.
            this@LoginLocalPhoneAuhtoFailDialog.dismissAllowingStateLoss()
            onClickListener()
        }
    }

    override fun getTagName(): String {
        return "WechatChangeDialog"
    }
}
