/*
 * Bottom sheet that edits one piece of text, pre-filled from nodeString, and returns it through
 * getEditTextString when confirmed. show opens it with the soft keyboard raised and the field
 * focused. onCreate binds the layout, seeds the text and counter, then attaches WordCountWatcher
 * so that later edits keep the counter and the 100-character cap in step.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.CustomEdittextBottomPopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.onClick

class CustomEditTextBottomPopup(
    context: Context,
    private val nodeString: String,
    private val getEditTextString: (editText: String) -> Unit
) :
    BottomPopupView(context) {

    companion object {

        /** 启动器 */
        fun show(context: Context, nodeString: String, getEditTextString: (editText: String) -> Unit) {
            XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .hasShadowBg(true)
                .asCustom(CustomEditTextBottomPopup(context, nodeString, getEditTextString))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CustomEdittextBottomPopupBinding.bind(popupImplView)
        // Bottom padding of a full screen height pushes the sheet content upward.
        binding.root.setPadding(0, 0, 0, ScreenUtils.getScreenHeight(context))

        binding.imaDismiss.onClick {
            dismiss()
        }

        // Unlike the close icon, which returns nothing, confirm passes the current text to the
        // callback before dismissing, even when that text is empty.
        binding.butSure.onClick {
            getEditTextString(binding.tvContent.text.toString())
            dismiss()
        }

        //显示传入text
        if (nodeString.isNotEmpty()) {
            binding.tvContent.setText(nodeString)
            binding.tvContent.setSelection(nodeString.length)
            binding.tvNumberWords.text = nodeString.length.toString() + "/100"
        }

        binding.tvContent.addTextChangedListener(WordCountWatcher(binding))

    }


    override fun getImplLayoutId(): Int = R.layout.custom_edittext_bottom_popup

}
