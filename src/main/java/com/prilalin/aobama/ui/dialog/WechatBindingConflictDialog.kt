/*
 * Shows a plain message dialog with one button that closes it.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogWechatBindingConflictBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.singleClick

/**
 * This dialog shows message as its whole text. Its single button only closes the dialog and reports
 * nothing back.
 */
class WechatBindingConflictDialog(
    context: Context,
    val message: String
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            message: String
        ) {
            // Unlike the other dialogs shown here, shadow and blur are left at XPopup's defaults,
            // and touches outside the dialog pass through to the screen below.
            XPopup
                .Builder(context)
                .isViewMode(true)
                .isTouchThrough(true)
                .asCustom(WechatBindingConflictDialog(context, message))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val b = DialogWechatBindingConflictBinding.bind(popupImplView)
        b.tvContent.text = message
        b.tvButton.singleClick {
            dismiss()
        }
    }


    /**
     * Supplies the layout whose tvContent and tvButton the binding in onCreate expects.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wechat_binding_conflict
    }

}
