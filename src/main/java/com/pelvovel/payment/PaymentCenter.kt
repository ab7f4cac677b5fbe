/*
 * Starts WeChat and Alipay payments. init must run before requestPayForWechat, because it creates
 * the WeChat API handle that call reuses. The Alipay requests run the blocking payV2 call on the
 * IO dispatcher. Back on the main thread, they map its status to success, cancel or failure and
 * post a result event through EventBusPro. The WeChat path here only sends the request and posts
 * nothing.
 */
package com.pelvovel.payment

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.pelvovel.universalib.utils.EventBusPro
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Description:支付中心，包含微信和支付宝支付
 */


object PaymentCenter : CoroutineScope {

    const val WEIXIN_APPID = "YOUR_WECHAT_APP_ID"


    /**
     * Coroutines launched here resume on the main thread, so the result events are posted from it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var payApi: IWXAPI

    fun init(context: Context) {
        payApi = WXAPIFactory.createWXAPI(context, null)
        payApi.registerApp(WEIXIN_APPID)
    }

    /**
     * 发起微信支付请求
     */
    fun requestPayForWechat(wechatPayRequestB: WechatPayRequestB) {
        // Copies each field of the request bean unchanged into the SDK request.
        val req = PayReq()
        req.appId = wechatPayRequestB.appid
        req.partnerId = wechatPayRequestB.partnerid
        req.prepayId = wechatPayRequestB.prepayid
        req.packageValue = wechatPayRequestB.packageStr
        req.nonceStr = wechatPayRequestB.noncestr
        req.timeStamp = wechatPayRequestB.timestamp
        req.sign = wechatPayRequestB.sign
        payApi.sendReq(req)
    }

    /**
     * 发起支付宝支付
     * @param payInfo 支付宝后台返回的orderInfo数据
     */
    fun requestPayForAlipay(context: Activity, payInfo: String) {
        launch {
            // payV2 blocks until the user finishes, so it runs off the main thread; true asks the
            // SDK to show its loading UI.
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(context)
                val result = alipay.payV2(payInfo, true)
                AlipayResult(result)
            }
            // Only status 9000 counts as success and 6001 as cancel; any other status, including
            // an empty one, is posted as a failure.
            if (result.resultStatus == "9000") {
                EventBusPro.post(PayResultEventB(PayResultEventB.Companion.PAY_SUCCESS))
            } else {
                if (result.resultStatus == "6001") {
                    EventBusPro.post(PayResultEventB(PayResultEventB.Companion.PAY_CANCEL))
                } else {
                    EventBusPro.post(PayResultEventB(PayResultEventB.Companion.PAY_FAIL))
                }
            }
        }
    }


    /**
     * 发起支付宝支付（WebView），支付结果附带订单号和类型
     */
    fun requestPayForAlipayForWebview(context: Activity, payInfo: String, orderNo: String, type: Int) {
        // Same flow as requestPayForAlipay, but orderNo and type pass unchanged into whichever
        // event is posted.
        launch {
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(context)
                val result = alipay.payV2(payInfo, true)
                AlipayResult(result)
            }
            if (result.resultStatus == "9000") {
                EventBusPro.post(PayResultWebEventB(PayResultWebEventB.Companion.PAY_SUCCESS,orderNo,type))
            } else {
                if (result.resultStatus == "6001") {
                    EventBusPro.post(PayResultWebEventB(PayResultWebEventB.Companion.PAY_CANCEL,orderNo,type))
                } else {
                    EventBusPro.post(PayResultWebEventB(PayResultWebEventB.Companion.PAY_FAIL,orderNo,type))
                }
            }
        }
    }

}
