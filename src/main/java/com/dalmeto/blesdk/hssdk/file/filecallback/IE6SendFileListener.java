package com.dalmeto.blesdk.hssdk.file.filecallback;

public interface IE6SendFileListener {

    /**
     * STATE_FAIL is 0, so a state left as an unset int reads as failure.
     */
    int STATE_FAIL = 0; //失败
    int STATE_SUCCESS = 1;//成功
    int STATE_SENDING     = 2; // 发送中
    int STATE_INSTALLED   = 3; // 已安装
    int STATE_INSTALL_FAIL= 4; // 安装失败

    /**
     * @param state 发送状态0：失败，1：成功，2：发送，3：已经安装，4：安装失败
     */
    void onStateChange(int state,String msg);

    /**
     * 发送中的循环回调
     */
    void onProgressChange(int index,int total,int size);
}
