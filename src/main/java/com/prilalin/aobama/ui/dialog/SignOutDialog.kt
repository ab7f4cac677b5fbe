/*
 * Shows a centered, dark-themed confirmation popup and reports the user's answer to callButton:
 * true from the confirm button and false from cancel. Outside touches and the back press are
 * disabled, so one of the two buttons must be pressed to close it.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSignOutBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickDelay

class SignOutDialog(context: Context, val callButton: (Boolean)->Unit) : CenterPopupView(context) {

    companion object {

        fun show(context: Context, callButton: (Boolean)->Unit) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(true)
                .isDarkTheme(true)
                .asCustom(SignOutDialog(context,callButton))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_sign_out

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSignOutBinding.bind(popupImplView)

        binding.butSuer.clickDelay {
            // Both buttons invoke callButton before they dismiss. This is the reverse of the order
            // in ShoppingCartQuantityLimitDialog.
            callButton(true)
            dismiss()
        }

        binding.butCancel.clickDelay {
            callButton(false)
            dismiss()
        }
    }
}
