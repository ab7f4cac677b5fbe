package com.dalmeto.blesdk.hssdk.callback;

/**
 * Voice-feature callbacks; BleMsgReceiverHandler forwards the listener to its looper thread, and
 * only stores it when that thread exists.
 */
public interface IAiFunctionListener {
    /**
     * 0x63F4  调起手机上的语音通话界面
     */
    void onStart();

    /**
     * 0x63F8  手机需下载语音数据（WiFi自动拉起），大约为3s的语音数据，如果成功（VTBLE模块去把数据组包存好）  给手环0x17000 感知到手机已把所有语音数据下载完成
     * if：失败
     * 则 TCP重新和手机建立链接
     * 给手环 0x17001  TCP客户端已连接和知手机后台
     */
    void onCheckAIChannel(int type);

    /**
     * 0x63FC  语音数据？，手机端发送语音数据 ，成功（VTBLE模块把语音数据转发手环）
     * 手机端发送完最后一包语音数据，成功（VTBLE模块把语音数据转发手环）
     * 发送0x17002  手机端播放完语音数据  给手环
     */
    void sendAudio(int type, byte[] data);

    /**
     * 给手环  0x17003  手环关闭语音指令给手机
     */
    void onStop();

    /**
     * 取消.
     */
    void cancle();

    /**
     * Takes no arguments, so the listener cannot tell which transfer timed out.
     */
    void audioTimeout();
}
