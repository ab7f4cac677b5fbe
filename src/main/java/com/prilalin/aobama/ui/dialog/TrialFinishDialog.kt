/*
 * Shows a non-cancelable dialog for the end of a trial. Its close view dismisses it, and its study
 * button passes a product id to UIHelper.gotoCourseIntroActivity. The id travels through the
 * fragment arguments: newInstance writes it and onCreateDialog reads it, so the dialog must be
 * created through newInstance.
 */
package com.prilalin.aobama.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.origin.view.dialog.BaseDialog

/**
 * desc : 试学结束弹窗
 */
class TrialFinishDialog : BaseDialog() {

    override fun getTagName(): String {
        return "TrialFinishDialog"
    }

    override fun getViewWidth(): Int {
        return context!!.dip2px(260f)
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // The attributes are read, changed and assigned back, so the window applies a 0.5 dim
        // behind the dialog.
        params?.dimAmount = 0.5f
        dialog?.window?.attributes = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        this.isCancelable = false
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_trial_finish, null)
        view.findViewById<View>(R.id.view_close).setOnClickListener { dismiss() }
        // arguments!! throws if the dialog was built without newInstance.
        val productId = arguments!!.getInt("productId")
        view.findViewById<TextView>(R.id.tv_go_study).setOnClickListener {
            // The dialog stays open after this navigation, and only the close view dismisses it.
            UIHelper.gotoCourseIntroActivity(context!!, productId)
        }
        builder.setView(view)
        return builder.show()
    }

    companion object {
        fun newInstance(productId: Int): TrialFinishDialog {
            with(TrialFinishDialog()) {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                }
                return this
            }
        }
    }
}
