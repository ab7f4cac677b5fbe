/*
 * Implements the wear-device API by handing each call to shared singletons. BleHandle handles
 * scanning and connection, BleMsgSendHandler sends message bodies, BleMsgReceiverHandler holds the
 * incoming-event listeners, and FileHandler runs file transfers. SpUtils holds the last device as
 * a JSON string under "key_last_device". init must run before the other methods, because it gives
 * SpUtils the context and sets up each handler; release stops the receiver and scan and clears
 * both message handlers. Command methods build a message body with a type code and an encoded
 * payload, then pass it with the caller's callback to BleMsgSendHandler.sendMsg.
 */
package com.dalmeto.blesdk.hssdk.data;

import android.content.Context;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.alisocket.RideCodeManager;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback;
import com.dalmeto.blesdk.hssdk.callback.IAiFunctionListener;
import com.dalmeto.blesdk.hssdk.callback.IBtScanCallback;
import com.dalmeto.blesdk.hssdk.callback.IFileReceiverCallback;
import com.dalmeto.blesdk.hssdk.callback.IHSWearAPI;
import com.dalmeto.blesdk.hssdk.callback.IOnFindDeviceStateChangeListener;
import com.dalmeto.blesdk.hssdk.callback.OnBleControlCallback;
import com.dalmeto.blesdk.hssdk.callback.OnFindPhoneListener;
import com.dalmeto.blesdk.hssdk.callback.OnGetWeatherListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.callback.OnTakePhotoListener;
import com.dalmeto.blesdk.hssdk.callback.OnTrainStateListener;
import com.dalmeto.blesdk.hssdk.callback.OnUnBondDeviceCallBack;
import com.dalmeto.blesdk.hssdk.entity.E3MsgBody;
import com.dalmeto.blesdk.hssdk.entity.E4MsgBody;
import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.file.HsEpoInfo;
import com.dalmeto.blesdk.hssdk.util.JsonUtils;
import com.dalmeto.blesdk.hssdk.util.SobLog;
import com.dalmeto.blesdk.hssdk.util.SpUtils;

/**
 * 功能入口，业务处理
 *
 */


public class HsApiKit implements IHSWearAPI {

    /**
     * Set only by init, where it is passed to SpUtils.
     */
    private Context mContext;
    /**
     * Type code used by both delectDeviceDial and deleteDial; E3MsgBody's constructor puts these
     * messages on the E3 channel.
     */
    private final int TYPE_DELECT_DIAL=0x1B01;

    public HsApiKit() {
    }

    @Override
    public void clearLastDevice() {
        // Writes over the value under the same key that getLastDevice parses, so the previously
        // stored device data is replaced.
        SpUtils.getInstance().saveValue("key_last_device","");
    }

    @Override
    public void connect(HsWearDevice device) {
        BleHandle.getInstance().connectDevice(device);
    }

    @Override
    public void delectDeviceDial(int dialId, OnMsgSendCallBack callBack) {
        E3MsgBody msgBody = new E3MsgBody(TYPE_DELECT_DIAL);
        // The dial id goes out as a two-byte payload produced by ByteTools.little_intToByte.
        msgBody.setData(ByteTools.little_intToByte(dialId,2));
        sendMessage(msgBody,callBack);
    }

    @Override
    public void deleteDial(int dialNo, OnMsgSendCallBack callBack) {
        // Builds the same type and two-byte payload as delectDeviceDial, so both entry points send
        // identical messages.
        E3MsgBody body = new E3MsgBody(TYPE_DELECT_DIAL);
        body.setData(ByteTools.little_intToByte(dialNo,2));
        sendMessage(body,callBack);
    }

    @Override
    public void disconnect() {
        SobLog.d("HsApiKit","---disconnect---");
        BleHandle.getInstance().disconnectDevice();

    }

    @Override
    public boolean isUnBonding() {

        return false;
    }

    @Override
    public void getDeviceLog(IFileReceiverCallback iFileReceiverCallback) {
        // While FileHandler reports a send or a receive in progress, a new log pull is refused:
        // the callback, if any, gets state 4 and nothing is started. With a null callback the
        // method just returns.
        if (FileHandler.getInstance().isFileSendStart || FileHandler.getInstance().isReceiverStart){
            if (iFileReceiverCallback != null)
            iFileReceiverCallback.onFileSendStateChange(4,"有文件正在传输");
            return;
        }
        FileHandler.getInstance().getDeviceLog(iFileReceiverCallback);
    }

    @Override
    public HsWearDevice getLastDevice() {
        // Reads the stored JSON string and maps it back to an HsWearDevice through JsonUtils.
        return JsonUtils.stringToObject(SpUtils.getInstance().getStringValue("key_last_device"),HsWearDevice.class);
    }

    @Override
    public HsWearDevice getWearDevice() {
        // Returns BleHandle's current connected-device field directly.
        return BleHandle.getInstance().mBleConnectDevice;
    }

    @Override
    public void init(Context context) {
        mContext = context;
        // SpUtils gets the context before the BLE, message, ride-code and file singletons are
        // initialised.
        SpUtils.getInstance().init(mContext);
        BleHandle.getInstance().init(context);
        BleMsgSendHandler.getInstance().init();
        RideCodeManager.getInstance().init();
        BleMsgReceiverHandler.getInstance().init();
        FileHandler.getInstance().init();
    }


    @Override
    public boolean isConnected() {
        return BleHandle.getInstance().isConnected;
    }

    @Override
    public boolean isConnecting() {
        return BleHandle.getInstance().isConnecting;
    }

    @Override
    public void isInstallDial(int dialNo, OnMsgSendCallBack callBack) {
        // Dial-install query uses E4MsgBody with type 0xD02 and a two-byte dial number; the answer
        // comes back through the callback.
        E4MsgBody msgBody = new E4MsgBody(0xD02);
        msgBody.setData(ByteTools.little_intToByte(dialNo,2));
        sendMessage(msgBody,callBack);
    }

    @Override
    public void reConnectDevice() {
        // Passes whatever getLastDevice parsed from preferences straight to connect, which hands
        // it to BleHandle.connectDevice.
        connect(getLastDevice());

    }

    @Override
    public void release() {
        // Tear-down order: close the file receiver, stop scanning, then clear the outgoing and
        // incoming message handlers.
        FileHandler.getInstance().closeReceiver();
        BleHandle.getInstance().stopScan();
        BleMsgSendHandler.getInstance().clear();
        BleMsgReceiverHandler.getInstance().clear();
    }

    @Override
    public void removeNotifyMsg(int infoId, OnMsgSendCallBack callBack) {
        MsgBody msgBody = new MsgBody();
        // Removal notice goes on channel E1 with type 0x203.
        msgBody.setChannel(MsgBody.CHANNEL_E1);
        msgBody.setType(0x203);
        // Payload is the id as decimal text, not binary: 42 becomes the bytes of "42", encoded
        // with the platform default charset.
        msgBody.setData(String.valueOf(infoId).getBytes());
        BleMsgSendHandler.getInstance().sendMsg(msgBody,callBack);
    }

    @Override
    public void sendE6Msg(byte[] e6Msg) {
        BleHandle.getInstance().sendE6Msg(e6Msg);
    }

    @Override
    public void sendEpoFile(HsEpoInfo hsEpoFile, OnMsgSendCallBack callBack) {


    }

    @Override
    public void sendMessage(MsgBody msgBody, OnMsgSendCallBack callBack) {
        // Every E3/E4 command method in this class ends up here.
        BleMsgSendHandler.getInstance().sendMsg(msgBody,callBack);
    }

    @Override
    public void sendNotifyMsg(HsNotifyParams hsNotifyParams, OnMsgSendCallBack callBack) {
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E1);
        msgBody.setType(0x103);
        // The notify parameters are serialised to JSON with Gson and sent as bytes on E1 with type
        // 0x103.
        msgBody.setData(new Gson().toJson(hsNotifyParams).getBytes());
        BleMsgSendHandler.getInstance().sendMsg(msgBody,callBack);
    }

    @Override
    public void setBleCallBack(OnBleControlCallback onWearConnectCallBack) {
        BleHandle.getInstance().setOnBleControlCallback(onWearConnectCallBack);

    }

    @Override
    public void setFindPhoneListener(OnFindPhoneListener listener) {
        BleMsgReceiverHandler.getInstance().setOnFindPhoneListener(listener);
    }

    @Override
    public void setLanguageMode(int mode, OnMsgSendCallBack callBack) {
        E3MsgBody msgBody = new E3MsgBody(0xE01);
        // Language mode is sent as a single byte with type 0xE01.
        msgBody.setData(ByteTools.little_intToByte(mode,1));
        sendMessage(msgBody,callBack);
    }

    @Override
    public void setOnGetWeatherListener(OnGetWeatherListener listener) {
        BleMsgReceiverHandler.getInstance().setOnGetWeatherListener(listener);
    }

    @Override
    public void setOnTrainingListener(OnTrainStateListener listener) {
        BleMsgReceiverHandler.getInstance().setOnTrainStateListener(listener);
    }

    @Override
    public void setOnUnBondDeviceCallBack(OnUnBondDeviceCallBack callBack) {
        BleMsgReceiverHandler.getInstance().setOnUnBondDeviceCallBack(callBack);
    }

    @Override
    public void setOnWearConnectCallBack(BtVtransferCallback callback) {
        BleHandle.getInstance().setConnectCallBack(callback);
    }

    @Override
    public void setScanCallback(IBtScanCallback callback) {
        BleHandle.getInstance().setScancallback(callback);
    }

    @Override
    public void setTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        BleMsgReceiverHandler.getInstance().setTakePhotoListener(onTakePhotoListener);
    }

    @Override
    public void setUnitMode(int mode, OnMsgSendCallBack callBack) {

        E3MsgBody msgBody = new E3MsgBody(0x2801);
        // Unit mode is sent as a single byte with type 0x2801.
        byte[] data = ByteTools.little_intToByte(mode, 1);
        msgBody.setData(data);
        sendMessage(msgBody, callBack);

    }

    @Override
    public void setWearDevice(HsWearDevice wearDevice) {

    }

    /**
     * 设置小美对话监听
     * @param iAiFunctionListener
     */
    @Override
    public void setiAiFunctionListener(IAiFunctionListener iAiFunctionListener) {
        // The listener is stored in BleMsgReceiverHandler, which calls it when matching messages
        // arrive.
        BleMsgReceiverHandler.getInstance().setiAiFunctionListener(iAiFunctionListener);
    }

    @Override
    public void setiOnFindDeviceStateChangeListener(IOnFindDeviceStateChangeListener onFindDeviceStateChangeListener) {
        BleMsgReceiverHandler.getInstance().setiOnFindStateChangeListener(onFindDeviceStateChangeListener);
    }

    @Override
    public void startScan() {
        BleHandle.getInstance().startScan();
    }

    @Override
    public void stopScan() {
        BleHandle.getInstance().stopScan();
    }

    @Override
    public void unBondDevice() {
        // Unbind command with type 0x1001 and no payload.
        E3MsgBody msgBody = new E3MsgBody(0x1001);
        // Sent with a null callback, so no send result reaches the caller.
        BleMsgSendHandler.getInstance().sendMsg(msgBody,null);
        // The stored last device is cleared right after the send call, without waiting for any
        // reply.
        clearLastDevice();
    }
}
