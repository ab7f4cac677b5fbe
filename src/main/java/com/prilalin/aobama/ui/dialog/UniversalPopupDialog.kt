/*
 * Shows a centered modal popup with a title, a message, an optional cancel button and a confirm
 * button that runs the caller's action before closing. Callers use the companion show, and
 * onCreate then wires the layout.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogUniversalPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.click
import unnamed.gone
import unnamed.show
import com.lxj.xpopup.XPopup

class UniversalPopupDialog(
    context: Context,
    val mTitle: String,
    private val mContent: String,
    private val showCancel: Boolean,
    private val sureBut: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_universal_popup
    }

    override fun onCreate() {
        super.onCreate()
        // bind attaches to the already inflated popupImplView rather than inflating a second
        // layout.
        val binding = DialogUniversalPopupBinding.bind(popupImplView)
        binding.tvTitle.text = mTitle
        binding.tvContentView.text = mContent
        if (showCancel) {
            binding.butCancel.show()
        } else {
            binding.butCancel.gone()
        }
        binding.butCancel.click {
            dismiss()
        }
        // The action runs before dismiss, so if it throws, the popup stays open.
        binding.butSuer.click {
            sureBut.invoke()
            dismiss()
        }
    }

    companion object {
        fun show(
            context: Context,
            title: String = "提示",
            content: String = "内容",
            showCancel: Boolean = true,
            sureBut: () -> Unit = {}
        ) {
            // Back presses and outside touches are disabled, so only the two buttons close the
            // popup.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    UniversalPopupDialog(
                        context, title, content,
                        showCancel, sureBut
                    )
                )
                .show()
        }

    }
}
