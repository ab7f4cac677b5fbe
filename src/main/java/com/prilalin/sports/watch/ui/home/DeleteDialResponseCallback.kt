/*
 * Bridges the delete-dial send callback to a ResultCallback: failures pass through unchanged, an
 * Int body goes to onSuccess, and any exception on that path becomes onError code 1.
 */
package com.prilalin.sports.watch.ui.home

import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack
import com.dalmeto.blesdk.hssdk.entity.MsgResponse
import unnamed.LogUtils
import unnamed.ResultCallback

/**
 * 处理删除表盘请求远程回调
 *
 * @param: callback 结果回调
 */
class DeleteDialResponseCallback internal constructor(private val callback: ResultCallback<Any>) : OnMsgSendCallBack {
    /**
     * 处理消息发送失败的方法
     *
     * @param: err 错误码
     * @param: errMsg 错误信息
     * @return 无返回
     */
    override fun onFailure(err: Int, errMsg: String?) {
        callback.onError(err, errMsg)
    }

    /**
     * 处理成功发送消息后的回调方法
     *
     * @param: response 消息响应对象，包含响应体等信息
     * @return 无返回
     */
    override fun onResponse(response: MsgResponse?) {
        val body = response?.body
        // 记录watch结果日志
        LogUtils.info("watch 结果 ${response?.body}")
        // 处理成功回调与异常处理
        try {
            // A null or non-Integer body, such as a Long, throws here, as does anything that
            // onSuccess throws.
            callback.onSuccess(body as Int)
        } catch (e: Exception) {
            // javaObjectType gives the boxed name, so a Long body logs expected Integer, actual
            // Long.
            val expected = Int::class.javaObjectType.simpleName
            val actual = body?.javaClass?.simpleName
            LogUtils.error("watch 类型不匹配: 期望 $expected, 实际 $actual ${e.message}")
            callback.onError(1, e.message)
        }
    }
}
