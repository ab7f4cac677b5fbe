/*
 * Shows a cancelable hint with two buttons. btn_found only closes it. btn_submit opens the join-us
 * user info edit screen for applyId and then closes. onStart dims the background behind the dialog
 * to half.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

/**
 * applyId arrives through the constructor, not the arguments bundle, and is forwarded to the edit
 * screen. A dialog that the system recreates has none, so it closes, and the paid button opens a
 * new one.
 */
class JoinUsAlreadyPayHintDialog(val applyId: Int = 0) : BaseDialog() {


    companion object {
        /**
         * No applyId is passed here, so dialogs made through this factory forward the default 0.
         */
        fun newInstance(): JoinUsAlreadyPayHintDialog {
            val dialog = JoinUsAlreadyPayHintDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getViewWidth(): Int {
        //设置dialog的宽度
        return context!!.dip2px(260F)
    }

    /**
     * This runs after onCreateDialog, so the dialog's window exists and its attributes can be
     * changed; otherwise the null-safe calls skip it.
     */
    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        //设置背景透明度（0.0-1.0）
        params?.dimAmount = 0.5f
        dialog?.window?.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The recreated dialog still has to return a Dialog, so the base implementation supplies
        // one after the dismiss is queued.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        isCancelable = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_join_us_already_pay_hint, null)
        view.findViewById<View>(R.id.btn_found).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.btn_submit).setOnClickListener {
            // The host context must be a BaseViewActivity; any other activity type throws a
            // ClassCastException on this cast.
            UIHelper.gotoEditJoinUsUserInfoActivity(context as BaseViewActivity, applyId)
            dismiss()
        }
        builder.setView(view)
        return builder.show()
    }

    override fun getTagName(): String {
        return "JoinUsAlreadyPayHintDialog"
    }
}
