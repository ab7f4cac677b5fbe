/*
 * Shows a centered confirm dialog with an optional title, a content text and two buttons, and
 * reports the choice through onClickCall: false for the left button, true for the right. The
 * companion show supplies default button texts, an empty title and a default confirm background.
 * It also builds the popup so that neither a back press nor an outside tap closes it, which leaves
 * the buttons as the way to answer.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogConfirmOperationDialogBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.click
import unnamed.gone
import unnamed.visible

// 定义一个ConfirmOperationWindowDialog类，用于显示自定义的确认操作对话框
class ConfirmOperationWindowDialog(
    context: Context, // 上下文对象
    val sureBg: Int, // 确认按钮背景资源ID
    val tvContent: String, // 对话框内容文本
    val leftButText: String, // 左侧按钮文本
    val rightButText: String, // 右侧按钮文本
    val titleStr: String, // 对话框标题文本
    val onClickCall: (sure: Boolean) -> Unit // 点击按钮回调函数，参数为是否点击确认按钮
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // 绑定对话框布局
        val binding = DialogConfirmOperationDialogBinding.bind(popupImplView)

        // 根据标题文本是否为空设置标题的显示状态
        if (titleStr.isNotEmpty()) {
            binding.tvTitle.visible()
            binding.tvTitle.text = titleStr
        } else {
            // An empty titleStr, which is the default from show, hides the title completely, so it
            // takes up no space in the layout.
            binding.tvTitle.gone()
        }
        // 设置按钮和内容文本
        binding.butCancel.text = leftButText
        binding.butSuer.text = rightButText
        binding.tvContentView.text = tvContent

        // 设置取消按钮点击事件
        binding.butCancel.click {
            // Both handlers call dismiss before the callback, so the popup is already closing when
            // the caller reacts.
            dismiss()
            onClickCall.invoke(false)
        }
        // 设置确认按钮的背景资源和点击事件
        binding.butSuer.setBackgroundResource(sureBg)
        binding.butSuer.click {
            dismiss()
            onClickCall.invoke(true)
        }

    }

    // 重写getImplLayoutId方法，指定对话框的布局资源ID
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_operation_dialog
    }

    companion object {

        // 显示ConfirmOperationWindowDialog
        fun show(
            context: Context, // 上下文对象
            sureBg: Int = R.drawable.shape_rounded_5475ff_19_bg, // 确认按钮背景资源ID，默认为某个预定义的样式
            tvContent: String, // 对话框内容文本
            leftButText: String = "取消", // 左侧按钮文本，默认为"取消"
            rightButText: String = "确认", // 右侧按钮文本，默认为"确认"
            titleStr: String = "", // 对话框标题文本，默认为空
            onClickCall: (sure: Boolean) -> Unit // 点击按钮回调函数，参数为是否点击确认按钮
        ) {
            // isDestroyOnDismiss releases the dialog after it closes, so each show call creates a
            // fresh instance with its own callback.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ConfirmOperationWindowDialog(
                        context,
                        sureBg,
                        tvContent,
                        leftButText,
                        rightButText,
                        titleStr,
                        onClickCall
                    )
                )
                .show()
        }
    }
}
