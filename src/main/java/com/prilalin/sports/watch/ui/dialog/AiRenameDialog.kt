/*
 * Shows a centred popup for entering a name: confirm checks the text, hands it to block and
 * closes, while cancel only closes.
 */
package com.prilalin.sports.watch.ui.dialog

import android.content.Context
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.databinding.DialogAiRenameBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.onSingleClick

class AiRenameDialog(
    context: Context,
    private val block: (String) -> Unit
) : CenterPopupView(context) {

    companion object {
        /**
         * Each call builds a new dialog, which is destroyed on dismiss; the default callback
         * ignores the name.
         */
        fun showDialog(context: Context, callBlock: (String) -> Unit = {}) {
            XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(AiRenameDialog(context, callBlock)).show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ai_rename

    override fun onCreate() {
        super.onCreate()
        val binding = DialogAiRenameBinding.bind(popupImplView)
        binding.tvSure.onSingleClick {
            // Blank text is rejected, and the name is passed on untrimmed.
            if (binding.mEditTextName.text.toString().isBlank()) {
                ToastUtils.show("标题不能为空格")

            }else{
                block.invoke(binding.mEditTextName.text.toString())
                // The popup closes only after the callback has run, and stays open on blank input.
                dismiss()
            }

        }
        binding.tvCancel.onSingleClick {
            dismiss()
        }
    }

}
