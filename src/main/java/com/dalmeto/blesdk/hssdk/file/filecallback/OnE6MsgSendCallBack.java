/*
 * Reports the result of one sent message: onResponse carries the watch's MsgE6Response, and
 * onFailure carries a code such as FAILED (0), CONNECT_DIS (-1) or FILE_NOT_EXISTS (11) with a
 * message.
 */
package com.dalmeto.blesdk.hssdk.file.filecallback;

import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Response;

public interface OnE6MsgSendCallBack {

    int FAILED = 0;
    int CONNECT_DIS = -1;
    int FILE_NOT_EXISTS = 11; // 文件不存在

    void onResponse(MsgE6Response response);

    void onFailure(int code, String msg);
}
