/*
 * Entry point to the watch SDK. It is set up with an Android Context and a BtMsgCallback that
 * carries the raw bytes. It then sends MsgE6Body commands, each answered through its own
 * OnE6MsgSendCallBack, and runs file transfers (OTA, dials, apps, MP3, ephemeris) that report
 * state and progress through IE6SendFileListener. Transfers can be cancelled by channel, and the
 * SDK is released at the end.
 */
package com.dalmeto.blesdk.hssdk.file.filecallback;

import android.content.Context;

import com.dalmeto.blesdk.hssdk.file.entity.HsE6DiyDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6Mp3Info;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;
import com.dalmeto.blesdk.hssdk.file.entity.OTAE6Info;

import java.util.HashMap;
import java.util.List;

public interface IHSWearAPI {

    /**
     * 初始化
     */
    void init(Context context);

    /**
     * The MTU is given as a plain int; this interface sets no bounds on it.
     */
    void setMtu(int mtu);

    void setOnGetEphListener(OnGetEphListener onGetEphListener);

    /**
     * One callback serves both directions: the SDK writes through its toSend, and it receives data
     * by handing its receiver to setReceivedCallBack.
     */
    void setBtMsgCallback(BtMsgCallback btMsgCallback);
    /**
     * The outcome comes back to the given callback, either as a MsgE6Response or as a failure code
     * such as CONNECT_DIS, which is -1.
     */
    void sendMessage(MsgE6Body body, OnE6MsgSendCallBack callBack);
    /**
     * Pairs with init.
     */
    void release();

    /**
     * OTA
     */
    void startOta(String filePath, OTAE6Info otaE6Info, IE6SendFileListener sendFileListener);

    /**
     * 表盘资源包
     */
    void installMarketDial(HsE6MarketDialSum dialSum, List<String> dialFiles, IE6SendFileListener sendFileListener);

    /**
     * 安装自定义表盘
     */
    void installDiyDial(HsE6DiyDialSum dialSum, List<String> dialFiles, IE6SendFileListener sendFileListener);

    /**
     * 安装APP
     */
    void installApp(String appPkg, String appFilePath, IE6SendFileListener sendFileListener);

    /**
     * MP3
     */
    void sendMp3(String filePath, HsE6Mp3Info mp3Info, IE6SendFileListener sendFileListener);

    /**
     * 星历
     */
    void sendEph(HashMap<String, List<String>> ephFileMap, IE6SendFileListener sendFileListener);

    /**
     * 取消文件发送
     */
    void cancleFileSend(int channelType);
}
