/*
 * Single process-wide gateway to the wear messaging API. getInstance lazily builds one instance
 * whose IHSWearAPI is an HsApiKit. init sets the SobLog flags and hands the context to that API,
 * and sendMsg forwards each MsgBody and its callback to it unchanged. A file channel number is
 * kept alongside and persisted through SpUtils.
 */
package com.dalmeto.blesdk.hssdk;

import android.content.Context;

import com.dalmeto.blesdk.hssdk.callback.IHSWearAPI;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.data.HsApiKit;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.SobLog;
import com.dalmeto.blesdk.hssdk.util.SpUtils;

public class HsAgentSdk {
    private String TAG = "HsAgentSdk";
    private static HsAgentSdk sInstance;
    private Context mContext;
    private IHSWearAPI wearAPI;
    private int fileCannel = 1;


    public static HsAgentSdk getInstance() {
        if (sInstance == null) {
            synchronized (HsAgentSdk.class) {
                if (sInstance == null) {
                    sInstance = new HsAgentSdk();
                }
            }
        }
        return sInstance;
    }

    private HsAgentSdk() {
        wearAPI = new HsApiKit();
    }

    public IHSWearAPI getAPI() {
        return wearAPI;
    }

    public void setFileCannel(int fileCannel) {
        this.fileCannel = fileCannel;
        // getFileCannel reads this stored key back, not the in-memory field.
        SpUtils.getInstance().saveIntValue("key_file_cannel",fileCannel);
    }

    public int getFileCannel() {
        // Each call rereads the stored value and overwrites the field, so the initial 1 is never
        // what is returned; with no stored key, the result is whatever SpUtils gives for it.
        fileCannel = SpUtils.getInstance().getIntValue("key_file_cannel");
        return fileCannel;
    }

    /**
     * @param context    context
     * @param saveLog    save
     * @param openDebug open log
     *                   初始化sdk
     */
    public void init(Context context, boolean openDebug, boolean saveLog) {
        SobLog.d(TAG, "init---context--" + context);
        mContext = context;
        // A null context stops here, before the log flags change or wearAPI.init runs.
        if (mContext == null) return;
        SobLog.isCloseLog = !openDebug;
        SobLog.saveLog = saveLog;
        wearAPI.init(mContext);
    }

    public void sendMsg(MsgBody messageBody, OnMsgSendCallBack callBack) {
        wearAPI.sendMessage(messageBody, callBack);
    }

}
