/*
 * Shows a bottom sheet for typing a courier remark and hands the text back through the getRemark
 * callback. The companion show builds the popup so that back press, outside touches and dragging
 * do not close it, and so it is destroyed on dismiss. onCreate then binds the layout, caps the
 * input and wires the close and confirm buttons.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogCourierRemarksBinding
import com.lxj.xpopup.core.BottomPopupView
import unnamed.LimitTextWatcher
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.onClick

class CourierRemarksDialog(
    context: Context,
    val getRemark: (remark: String) -> Unit
) : BottomPopupView(context) {

    companion object {
        fun show(context: Context, getRemark: (remark: String) -> Unit) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(CourierRemarksDialog(context, getRemark))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCourierRemarksBinding.bind(popupImplView)

        //背景处理
        binding.mRootLinear.setPadding(0, 0, 0, ScreenUtils.getScreenHeight(context) / 2)

        //输入框
        binding.mEditText.addTextChangedListener(LimitTextWatcher(200, binding.mEditText, binding.tvWordLimit))
        //关闭
        binding.imaDialogDismiss.onClick {
            dismiss()
        }

        // The popup is dismissed before the callback runs; an empty field sends the fixed
        // placeholder literal instead of an empty string, so the caller always gets non-empty
        // text.
        binding.butSure.onClick {
            dismiss()
            if (binding.mEditText.text.toString().isEmpty()) {
                getRemark("备注")
            } else {
                getRemark(binding.mEditText.text.toString())
            }
        }

    }

    override fun getImplLayoutId() = R.layout.dialog_courier_remarks

}
