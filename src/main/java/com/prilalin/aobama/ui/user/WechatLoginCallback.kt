package com.prilalin.aobama.ui.user

import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.WeChatManager

class WechatLoginCallback(private val activity: NoviceGuideActivity) : WeChatManager.AuthListener {

    /**
     * 吊起微信后，用户点击取消，回调值
     */
    override fun onCancel() {
        ToastUtils.show("取消微信绑定")
    }

    override fun onSuccess(authCode: String) {
        // the authorization code is a credential and is not written to the log
        Logger2.d("AccountManagementActivity 微信code received")
        // The result returns through the activity's wechatBind observer, which toasts, closes or
        // shows the conflict dialog.
        activity.mViewModel.bindWechat(authCode)
    }

    override fun onError(errCode: Int, errorMsg: String) {
        ToastUtils.show("微信绑定失败!")
    }
}
