/*
 * Handles WeChat watch-share results: success is only logged, an error toasts its message, and a
 * cancel toasts a notice.
 */
package com.prilalin.aobama.ext

import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.WeChatManager

class WatchShareResultCallback : WeChatManager.PayListener {
    override fun onSuccess() {
        Logger2.info("分享成功")
    }

    override fun onError(code: Int, errorMsg: String?) {
        ToastUtils.show(errorMsg)
    }

    override fun onCancel() {
        ToastUtils.show("取消分享")
    }
}
