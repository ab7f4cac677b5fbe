/*
 * A bottom-sheet popup that sends the user's choice back through an integer callback. Tapping the
 * micro row passes 1 to callbackType and then closes the sheet. The companion show builds the
 * popup with XPopup, with rounded corners and closing on an outside tap.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogInteractiveBottomBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickDebounced

class InteractiveDialog(
    context: Context,
    val callbackType: (Int) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        with(DialogInteractiveBottomBinding.bind(popupImplView)) {
            mLinearMicro.clickDebounced {
                // The callback runs before dismiss, so the caller gets the value while the sheet
                // is still showing.
                callbackType.invoke(1)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_interactive_bottom
    companion object {
        fun show(context: Context, callbackType: (Int) -> Unit) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .borderRadius(20f)
                .asCustom(InteractiveDialog(context, callbackType))
                .show()
        }
    }

}
