/*
 * Bottom sheet shown when binding fails; it reports the user's choice to cllClick as a numeric
 * code and then closes itself. The companion show uses a shared flag so that a second copy is not
 * opened while one is already up.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogBindingFailedViewBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import unnamed.EmptyPopupListener
import unnamed.onClickWithDelay
import com.lxj.xpopup.XPopup

class BindingFailedDialog(context: Context, val cllClick: (Any) -> Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_binding_failed_view
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogBindingFailedViewBinding.bind(popupImplView)
        binding.tvCancel.onClickWithDelay {
            // Cancel reports 100 and the confirm button reports 200, each before dismiss runs.
            cllClick.invoke(100)
            dismiss()
        }
        binding.tvSure.onClickWithDelay {
            cllClick.invoke(200)
            dismiss()
        }
    }


    companion object {
        /**
         * Shared by all callers of show. It is set before the popup is built and cleared only in
         * onDismiss, so calling show while a copy is open returns without doing anything.
         */
        private var shown = false
        fun show(
            context: Context,
            cllClick: (Any) -> Unit
        ) {
            if (shown) return
            shown = true
            // Back presses and outside touches are disabled, which leaves the two buttons as the
            // user's way to close it.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .setPopupCallback(object : EmptyPopupListener() {
                    override fun onShow(view: BasePopupView?) {
                        shown = true
                    }

                    override fun onDismiss(view: BasePopupView?) {
                        shown = false
                    }
                })
                .asCustom(
                    BindingFailedDialog(
                        context,
                        cllClick
                    )
                )
                .show()
        }
    }
}
