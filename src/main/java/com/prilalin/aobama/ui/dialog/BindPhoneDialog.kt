/*
 * Shows a centred modal dialog with the caller's title and content, and reports which of its two
 * buttons was tapped through callButType. Outside taps and the back key are disabled, so the
 * dialog only closes through a button: cancel reports 100 and confirm reports 200.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogBindPhoneBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.click

/**
 * 绑定手机弹窗
 */
class BindPhoneDialog(
    context: Context,
    val title: String,
    val content: String,
    val callButType: (buttonType: Int) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_phone
    }

    companion object {
        fun show(
            context: Context,
            title: String,
            content: String,
            callButType: (buttonType: Int) -> Unit
        ) {
            val builder =
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(
                    false
                ).hasShadowBg(true).hasStatusBar(true)
                    .asCustom(BindPhoneDialog(context, title, content, callButType))
            builder.show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBindPhoneBinding.bind(popupImplView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The dialog is dismissed first, then the callback runs with 100 for cancel.
        binding.butCancel.click {
            this.dismiss()
            callButType.invoke(100)
        }
        // Same order as cancel, but the callback receives 200.
        binding.butSuer.click {
            this.dismiss()
            callButType.invoke(200)
        }
    }

}
