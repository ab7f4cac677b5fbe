/*
 * Builds a dialog that cannot be cancelled and offers to unbind a phone number. When the account
 * has both a phone number and a nickname, the content text is built from them. The cancel button
 * only closes the dialog, and the unbind button closes it and then runs the caller's callback.
 * onCreateDialog inflates the layout, wires the buttons through initView, and shows the dialog
 * itself in immersive mode before returning it.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.library.data.LoginMobileModel
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

class WechatUnBindPhoneDialog(val mobile: LoginMobileModel, val onClickListener: () -> Unit) : BaseDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // The back key and outside touches cannot close the dialog, so it closes only through the
        // two buttons wired in initView.
        isCancelable = false
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_wechat_unbind_phone,
            null
        ) as ViewGroup
        initView(view)
        builder.setView(view)
        val dialog = builder.create()
        // Show without focus so the system bars stay hidden, then restore focus
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // The dialog is shown inside onCreateDialog, so the system UI flags below are applied to a
        // live window before focus is restored.
        dialog.show()
        dialog.window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return dialog
    }

    private fun initView(view: ViewGroup) {
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        // The layout's default text is replaced only when both the nickname and the phone number
        // are non-empty.
        if (!TextUtils.isEmpty(mobile.nickname) && !TextUtils.isEmpty(mobile.mobile)) {
            view.findViewById<TextView>(R.id.tv_content).text =
                mobile.mobile + "手机号登录" + mobile.nickname + "账户!"
        }

        view.findViewById<Button>(R.id.btn_un_bind).setOnClickListener {
            // Closing comes before the callback, and the state-loss variant avoids an
            // IllegalStateException if the host has already saved its state.
            dismissAllowingStateLoss()
            onClickListener.invoke()
        }
    }

    override fun getViewWidth() = 800

    override fun getTagName(): String {
        return "WechatUnBindPhoneDialog"
    }

}
