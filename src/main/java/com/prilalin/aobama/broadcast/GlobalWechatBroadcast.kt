package com.prilalin.aobama.broadcast

import android.content.Context
import unnamed.WeChatManager

/** Hands a WeChat Pay result from the WX entry activity to the listener that started the payment. */
class GlobalWechatBroadcast {
    companion object {
        fun sendResult(context: Context, errCode: Int, msg: String) {
            val listener = WeChatManager.payListener ?: return
            when (errCode) {
                0 -> listener.onSuccess()
                -2 -> listener.onCancel()
                else -> listener.onError(errCode, msg)
            }
        }
    }
}
