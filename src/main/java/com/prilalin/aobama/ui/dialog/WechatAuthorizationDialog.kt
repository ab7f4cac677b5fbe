/*
 * Tells the user that the given phone number is already bound to another WeChat account and asks
 * whether to switch to the current one. Each of the two buttons calls its own callback and then
 * closes the dialog.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogWechatAuthorizationBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup
import unnamed.SpanTextBuilder
import unnamed.singleClick

class WechatAuthorizationDialog(
    context: Context,
    val mAreaCode: String,
    val mPhone: String,
    val alternateLanding: () -> Unit,
    val loginOtherMeans: () -> Unit
) : CenterPopupView(context) {

    companion object {
        fun show(
            context: Context,
            mAreaCode: String,
            mPhone: String,
            alternateLanding: () -> Unit,
            loginOtherMeans: () -> Unit
        ) {
            // Shows the popup with no shadow or blurred background behind it.
            XPopup
                .Builder(context)
                .hasShadowBg(false)
                .hasBlurBg(false)
                .isRequestFocus(true)
                .isViewMode(true)
                .asCustom(
                    WechatAuthorizationDialog(
                        context,
                        mAreaCode,
                        mPhone,
                        alternateLanding,
                        loginOtherMeans
                    )
                )
                .show()
        }
    }


    override fun onCreate() {
        super.onCreate()
        val binding = DialogWechatAuthorizationBinding.bind(popupImplView)
        // Builds the subtitle in three colored parts; area code 86 and phone 12345678 appear as
        // +86 12345678 in the highlight color.
        SpanTextBuilder.with(binding.tvSubtitle)
            .append("手机号：").setForegroundColor(context.resources.getColor(R.color.color_222222))
            .append("+$mAreaCode $mPhone").setForegroundColor(context.resources.getColor(R.color.color_3030FD))
            .append("之前已经绑定了其他微信。是否更换为当前微信？").setForegroundColor(context.resources.getColor(R.color.color_222222))
            .create()

        // The callback runs before dismiss, while the dialog is still showing.
        binding.btAlternateLanding.singleClick {
            alternateLanding.invoke()
            dismiss()
        }

        // Same order as the other button: report first, then close.
        binding.btLoginOtherMeans.singleClick {
            loginOtherMeans.invoke()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wechat_authorization
    }
}
