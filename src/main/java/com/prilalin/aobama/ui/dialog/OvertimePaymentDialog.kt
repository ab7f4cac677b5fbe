/*
 * Shows a centred popup with a message text and one button, and the button runs the caller's
 * callback and then dismisses the popup. The showDialog builder turns off closing by back press
 * and by touching outside, so the popup cannot be closed either of those ways.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogOvertimePaymentViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.setThrottleClick

class OvertimePaymentDialog(
    context: Context,
    val msg: String,
    val butCall: (() -> Unit)
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOvertimePaymentViewBinding.bind(popupImplView)
        binding.tvOvertime.text = msg
        // The callback runs before dismiss, so it executes while the popup is still attached.
        binding.butOvertime.setThrottleClick {
            butCall()
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_overtime_payment_view

    companion object {
        fun showDialog(
            context: Context,
            msg: String = "支付超时，订单已取消",
            butCall: () -> Unit
        ) {
            // isDestroyOnDismiss(true) frees the popup when it closes, so each call builds a new
            // instance.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(OvertimePaymentDialog(context, msg, butCall))
                .show()
        }
    }
}
