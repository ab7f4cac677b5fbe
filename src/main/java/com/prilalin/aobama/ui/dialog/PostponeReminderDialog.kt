/*
 * Centered confirmation dialog that shows a title, a message and a check item label, and runs the
 * sureBut callback only after the user has ticked the check item. Back press and outside touches
 * are disabled in show, so the dialog closes only through its two buttons.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogPostponeReminderBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.singleClick

/**
 * 延期提醒对话框
 * 勾选确认项后才可点击确定
 */
class PostponeReminderDialog(
    context: Context,
    val mTitle: String,
    val mContent: String,
    val mCheckContent: String,
    val sureBut: () -> Unit,
) : CenterPopupView(context) {

    companion object {
        /**
         * 显示延期提醒对话框
         * @param context 上下文
         * @param mTitle 标题
         * @param mContent 内容信息
         * @param mCheckContent 勾选项文案
         * @param sureBut 确定回调
         */
        fun show(
            context: Context,
            mTitle: String,
            mContent: String,
            mCheckContent: String,
            sureBut: () -> Unit
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(PostponeReminderDialog(context, mTitle, mContent, mCheckContent, sureBut))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_postpone_reminder

    override fun onCreate() {
        super.onCreate()
        
        val binding = DialogPostponeReminderBinding.bind(popupImplView)

        binding.imaSelect.singleClick {
            // Each tap flips the check item's activated state and copies it onto the confirm
            // button, which is the flag the confirm handler reads.
            binding.imaSelect.isActivated = !binding.imaSelect.isActivated
            binding.tvRightBut.isActivated = binding.imaSelect.isActivated
        }
        
        // 设置标题和内容
        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent
        binding.tvCheckContent.text = mCheckContent
        
        
        // 取消按钮
        binding.tvLeftBut.singleClick {
            dismiss()
        }
        
        // 确定按钮
        binding.tvRightBut.singleClick {
            // A tap while unchecked does nothing; when checked, the dialog is dismissed first and
            // then the callback runs.
            if (binding.tvRightBut.isActivated) {
                dismiss()
                sureBut.invoke()
            }
        }
    }
}
