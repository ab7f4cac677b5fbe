package com.dalmeto.blesdk.hssdk.callback;

import com.dalmeto.blesdk.hssdk.entity.MsgResponse;

/**
 * OnMsgSendCallBack.java.
 * <p>
 * 消息发送结果回调
 */

public interface OnMsgSendCallBack {

    /**
     * 数据发送成功.
     *
     * @param msgResponse 数据包Response
     */
    void onResponse(MsgResponse msgResponse);


    /**
     * 数据失败.
     *
     * @param msgId  msgId
     * @param cmdSrv cmdSrv
     */
    void onFailure(int msgId, String cmdSrv);


    /**
     * 连接断开
     */
    int CONNECT_DIS = -1;
    /**
     * 失败
     */
    int FAILED = 0;
    /**
     * 文件不存在
     */
    int FILE_NOT_EXISTS = 11;

}
