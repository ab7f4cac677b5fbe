/*
 * Shows a small menu anchored to a given view with three rows. Each row passes a code to the
 * callback and then closes the popup: mLinearDelete sends 1, mLinearEdite sends 2 and
 * mLinearGoChat sends 3.
 */
package com.prilalin.sports.watch.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogCustomAttachPopupBinding
import com.lxj.xpopup.core.AttachPopupView
import unnamed.onDebounceClick
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class CustomAttachPopup(context: Context, private val block: ((Int) -> Unit)) :
    AttachPopupView(context) {


    override fun onCreate() {
        super.onCreate()

        val binding = DialogCustomAttachPopupBinding.bind(popupImplView)

        binding.mLinearDelete.onDebounceClick {
            block.invoke(1)
            dismiss()
        }

        binding.mLinearEdite.onDebounceClick {
            block.invoke(2)
            dismiss()
        }

        binding.mLinearGoChat.onDebounceClick {
            block.invoke(3)
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_attach_popup
    }

    companion object {
        /**
         * The popup is destroyed on dismiss, so each call builds a new instance anchored at
         * atView, with no blurred background.
         */
        fun show(context: Context, atView: View,block: ((Int) -> Unit)) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasBlurBg(false)
                .atView(atView)
                .asCustom(CustomAttachPopup(context, block))
                .show()
        }
    }

}
