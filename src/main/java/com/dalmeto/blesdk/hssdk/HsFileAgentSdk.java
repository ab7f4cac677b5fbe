/*
 * Parallel gateway for file messages. A lazily created single instance wraps a FileWearApi. init
 * switches SobLog2 console and file logging from its flags and passes the context to that API, and
 * sendMsg forwards each MsgE6Body with its callback. Its log lines use the same tag as HsAgentSdk.
 */
package com.dalmeto.blesdk.hssdk;

import android.content.Context;

import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;
import com.dalmeto.blesdk.hssdk.file.filecallback.IHSWearAPI;
import com.dalmeto.blesdk.hssdk.file.filecallback.OnE6MsgSendCallBack;

import unnamed.FileWearApi;
import unnamed.SobLog2;

public class HsFileAgentSdk {
    private String TAG = "HsAgentSdk";
    private static HsFileAgentSdk sInstance;
    private Context mContext;
    private IHSWearAPI wearAPI;
    private int fileCannel = 1;


    public static HsFileAgentSdk getInstance() {
        if (sInstance == null) {
            synchronized (HsFileAgentSdk.class) {
                if (sInstance == null) {
                    sInstance = new HsFileAgentSdk();
                }
            }
        }
        return sInstance;
    }

    private HsFileAgentSdk() {
        wearAPI = new FileWearApi();
    }

    public IHSWearAPI getAPI() {
        return wearAPI;
    }

    /**
     * @param context    context
     * @param saveLog    save
     * @param openDebug open log
     *                   初始化sdk
     */
    public void init(Context context, boolean openDebug, boolean saveLog) {
        SobLog2.log(TAG, "init---context--" + context);
        mContext = context;
        // With a null context nothing else happens: the logging flags keep their earlier values
        // and FileWearApi is not initialised.
        if (mContext == null) return;
        SobLog2.logDisabled = !openDebug;
        SobLog2.fileLoggingEnabled = saveLog;
        wearAPI.init(mContext);
    }

    public void sendMsg(MsgE6Body messageBody, OnE6MsgSendCallBack callBack) {
        wearAPI.sendMessage(messageBody, callBack);
    }

}
