/*
 * Collects a written reflection in a bottom sheet. The counter follows the text length, and the
 * publish button passes the text to publish and closes the sheet. show opens the keyboard and
 * focuses the edit field as the sheet appears.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import androidx.core.widget.doAfterTextChanged
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogExpressSentimentBinding
import unnamed.onClick

/** 发表感悟: the written text goes to publish on tapping the publish button. */
class ExpressSentimentDialog(context: Context, private val publish: (String) -> Unit) :
    BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogExpressSentimentBinding.bind(popupImplView)
        binding.imaDismiss.onClick { dismiss() }
        // it is the edited text. When it is null the counter shows 0; otherwise it shows the
        // character count, so "abc" shows 3.
        binding.tvContent.doAfterTextChanged { binding.tvDescriptiveNumber.text = "${it?.length ?: 0}" }
        binding.butPublish.onClick {
            // The text goes out as typed, with no trimming or empty check.
            publish(binding.tvContent.text.toString())
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_express_sentiment

    companion object {
        fun show(context: Context, publish: (String) -> Unit) {
            XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .asCustom(ExpressSentimentDialog(context, publish))
                .show()
        }
    }
}
