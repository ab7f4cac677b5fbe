/*
 * Shows a centered confirm popup with a caller-supplied title and message. The user's choice is
 * reported through callBlock, true for the confirm button and false for cancel, after which the
 * popup dismisses itself.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogPublicPopupViewBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils

class PublicPopupDialog(
    context: Context,
    private val mTitle: String,
    private val mContent: String,
    private val callBlock: (safe: Boolean) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPublicPopupViewBinding.bind(popupImplView)
        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent

        // In both handlers the callback runs before dismiss. If the popup closes any other way,
        // callBlock is never called.
        binding.tvCancel.setOnClickListener {
            callBlock.invoke(false)
            dismiss()
        }

        binding.tvSure.setOnClickListener {
            callBlock.invoke(true)
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_public_popup_view

    /**
     * Integer division runs first: a 2400-pixel screen gives 2400 / 3 * 2 = 1600, and a 1000-pixel
     * screen gives 333 * 2 = 666.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight(context) / 3 * 2

    companion object {
        fun showPublicPopup(
            context: Context,
            title: String = "提示",
            content: String = "",
            callBlock: (safe: Boolean) -> Unit = {},
        ) {
            // Unlike the other dialogs here, this builder leaves back-press and outside-tap
            // dismissal at their settings, so a close by either route bypasses callBlock.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PublicPopupDialog(
                        context = context,
                        mTitle = title,
                        mContent = content,
                        callBlock = callBlock
                    )
                )
                .show()
        }
    }
}
