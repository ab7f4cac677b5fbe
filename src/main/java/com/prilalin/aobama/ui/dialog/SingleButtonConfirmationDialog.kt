/*
 * Shows a modal popup with a title, a body text and one button whose background drawable and label
 * come from the caller. showDialog builds it through XPopup with outside taps and the back key
 * disabled, so the button is the only way to close it. onCreate binds the layout and wires that
 * button to dismiss the popup and report back.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogSingleButtonConfirmationBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickWithDebounce

/**
 * 功能：单按钮 文字内容 提醒弹窗
 */
class SingleButtonConfirmationDialog(
    context: Context,
    val butBg: Int,                 //按钮背景
    val butTextStr: String,         //按钮文字内容
    val titleStr: String,           //标题
    val tvContent: String,          //内容文字
    val onClickCall: (Boolean) -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_single_button_confirmation
    }

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogSingleButtonConfirmationBinding.bind(popupImplView)
        mBinding.apply {
            //按钮
            butSure.setBackgroundResource(butBg)
            butSure.text = butTextStr
            //标题
            tvTitle.text = titleStr
            //内容
            tvContentView.text = tvContent

            butSure.clickWithDebounce {     //关闭弹窗
                // The callback runs right after dismiss is requested and always receives true, so
                // the flag carries no other outcome.
                dismiss().also { onClickCall(true) }
            }
        }
    }

    companion object {
        /**
         * 弹窗显示
         */
        fun showDialog(
            context: Context,
            butBg: Int = R.drawable.shape_rounded_5475ff_19_bg,
            butTextStr: String = "确认",
            titleStr: String = "提示",
            tvContent: String,
            onClickCall: (Boolean) -> Unit = {},
        ) {
            // Every call builds a new dialog instance, which isDestroyOnDismiss tears down once it
            // closes. tvContent has no default and must be given.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)    //点击关闭
                .dismissOnBackPressed(false)    //点击返回键
                .isDestroyOnDismiss(true)
                .asCustom(SingleButtonConfirmationDialog(context, butBg, butTextStr, titleStr, tvContent, onClickCall))
                .show()
        }
    }
}
