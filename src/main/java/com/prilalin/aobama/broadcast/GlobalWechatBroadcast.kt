package com.prilalin.aobama.broadcast

import android.content.Context
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.universalib.utils.EventBusPro
import unnamed.WeChatManager

/**
 * Hands a WeChat Pay result from the WX entry activity to the listener that started the payment
 * (WeChatManager.pay) and, as PaymentCenter does for Alipay, to the screens that wait for a
 * PayResultEventB (PaymentCenter.requestPayForWechat).
 */
class GlobalWechatBroadcast {
    companion object {
        fun sendResult(context: Context, errCode: Int, msg: String) {
            EventBusPro.post(PayResultEventB(when (errCode) {
                0 -> PayResultEventB.PAY_SUCCESS
                -2 -> PayResultEventB.PAY_CANCEL
                else -> PayResultEventB.PAY_FAIL
            }))
            val listener = WeChatManager.payListener ?: return
            when (errCode) {
                0 -> listener.onSuccess()
                -2 -> listener.onCancel()
                else -> listener.onError(errCode, msg)
            }
        }
    }
}
