/*
 * Shows a notice popup over a blurred background, with a cancel action and a confirm action.
 * showDialog disables outside taps and the back key, so the popup closes only through tvCancel or
 * tvSure.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogStandByNoticeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.clickWithDebounce

/**
 * 功能：通知须知 弹窗
 */
class StandByNoticeDialog(
    context: Context,
    val sureCall: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_stand_by_notice
    }

    override fun onCreate() {
        super.onCreate()
        val mBinding = DialogStandByNoticeBinding.bind(popupImplView)
        mBinding.apply {
            //关闭
            tvCancel.clickWithDebounce {    // 关闭
                // Cancel closes the popup without ever invoking sureCall.
                dismiss()
            }
            //确定
            tvSure.clickWithDebounce {
                // Here sureCall runs before dismiss, unlike the other dialogs, which dismiss
                // first. The caller's work therefore starts while the popup is still showing.
                sureCall()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * 弹窗显示
         */
        fun showDialog(
            context: Context,
            sureCall: () -> Unit,
        ) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)    //点击关闭
                .dismissOnBackPressed(false)    //点击返回键
                .isDestroyOnDismiss(true)
                .hasBlurBg(true) //高斯模糊
                .asCustom(StandByNoticeDialog(context, sureCall))
                .show()
        }
    }
}
