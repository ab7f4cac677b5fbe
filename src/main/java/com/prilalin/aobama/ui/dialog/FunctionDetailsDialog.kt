/*
 * A full-screen popup that shows a block of text under a top bar with a back icon. The companion
 * show disables closing by outside touch, uses a custom animator and destroys the popup on
 * dismiss. onCreate pads the bar below the status bar, fills in the text and makes the back icon
 * close the popup.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogFunctionDetailsBinding
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.CustomPopupAnimator
import com.lxj.xpopup.XPopup
import unnamed.debounceClick
import unnamed.setTopPadding

/**
 * @Description :    基础功能对话框
 */
class FunctionDetailsDialog(
    context: Context,
    private val content: String
) : FullScreenPopupView(context) {

    companion object {
        /**
         * Each call builds a new popup, and its content cannot change after creation.
         */
        fun show(context: Context, content: String) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .customAnimator(CustomPopupAnimator())
                .asCustom(FunctionDetailsDialog(context, content))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_function_details

    override fun onCreate() {
        super.onCreate()

        val dialogBinding = DialogFunctionDetailsBinding.bind(popupImplView)

        // 顶部栏留出状态栏高度
        (dialogBinding.barRelativeLayout).setTopPadding(ImmersionBar.getStatusBarHeight(context))

        dialogBinding.mTvContent.text = content

        // Outside touches are disabled, so this icon is the in-layout way to close the popup.
        dialogBinding.imaBack.debounceClick {
            dismiss()
        }
    }
}
