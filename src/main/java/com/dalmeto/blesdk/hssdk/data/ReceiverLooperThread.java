/*
 * Decodes packets received from a watch over BLE and routes each one, by its type code, to a
 * decoded result, an SDK component or a registered listener. Callers start this thread, then pass
 * ReceiverData to handData. handData posts it to a Handler bound to the main looper, so all
 * decoding and callbacks run on the main thread. A decoded value is put in a MsgResponse and
 * handed to the OnMsgSendCallBack registered for that type through addResponseCallBack, but only
 * when a body was set. A -1 message guards the time-sync handshake with an eight-second
 * disconnect, and AI audio chunks collected through sendAudio are reordered and joined when
 * TYPE_STOP_SEND arrives.
 */
package com.dalmeto.blesdk.hssdk.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.alisocket.RideCodeManager;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.IAiFunctionListener;
import com.dalmeto.blesdk.hssdk.callback.IOnFindDeviceStateChangeListener;
import com.dalmeto.blesdk.hssdk.callback.OnFindPhoneListener;
import com.dalmeto.blesdk.hssdk.callback.OnGetWeatherListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.callback.OnTakePhotoListener;
import com.dalmeto.blesdk.hssdk.callback.OnTrainStateListener;
import com.dalmeto.blesdk.hssdk.callback.OnUnBondDeviceCallBack;
import com.dalmeto.blesdk.hssdk.data.bean.ReceiverData;
import com.dalmeto.blesdk.hssdk.entity.AppTime;
import com.dalmeto.blesdk.hssdk.entity.ChatAudio;
import com.dalmeto.blesdk.hssdk.callback.BtVtransferCallback;
import com.dalmeto.blesdk.hssdk.entity.E3MsgBody;
import com.dalmeto.blesdk.hssdk.entity.E4MsgBody;
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem;
import com.dalmeto.blesdk.hssdk.entity.HsAlramData;
import com.dalmeto.blesdk.hssdk.entity.HsDeviceInfo;
import com.dalmeto.blesdk.hssdk.entity.HsDialId;
import com.dalmeto.blesdk.hssdk.entity.HsHeartRateValue;
import com.dalmeto.blesdk.hssdk.entity.HsLogInfo;
import com.dalmeto.blesdk.hssdk.entity.HsO2Value;
import com.dalmeto.blesdk.hssdk.entity.HsOtherValue;
import com.dalmeto.blesdk.hssdk.entity.HsScreenValue;
import com.dalmeto.blesdk.hssdk.entity.HsSitValue;
import com.dalmeto.blesdk.hssdk.entity.HsSleepSetting;
import com.dalmeto.blesdk.hssdk.entity.HsSos;
import com.dalmeto.blesdk.hssdk.entity.HsSoundValue;
import com.dalmeto.blesdk.hssdk.entity.HsSportValue;
import com.dalmeto.blesdk.hssdk.entity.HsStepTargetValue;
import com.dalmeto.blesdk.hssdk.entity.HsTrainValue;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.util.BleDataUtil;
import com.dalmeto.blesdk.hssdk.util.JsonUtils;
import com.dalmeto.blesdk.hssdk.util.SobLog;
import com.dalmeto.blesdk.hssdk.util.SpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exists to create the receiver Handler and keep a Looper running. handData, startAudioTimeOut and
 * removeAudioTimeOut all post through mReceiverMsgHandle, so run() must have executed before they
 * are called, or the handler is still null.
 */
public class ReceiverLooperThread extends Thread {

    private String TAG = "ReceiverLooperThread";

    /**
     * what codes for mReceiverMsgHandle: a received packet and the AI audio receive timeout. The
     * handshake timeout uses the literal -1 instead of a named constant.
     */
    private final int MSG_RECEIVERDATA = 101;
    private final int MSG_AUDIO_TIMEOUT = 102;

    /**
     * Assigned in run() and null until the thread has reached that point. clear() checks for null,
     * but handData and the audio timeout methods do not.
     */
    private Handler mReceiverMsgHandle;

    /**
     * Holds one response callback per packet type. A second registration for the same type
     * replaces the first. Entries are never removed after firing, only emptied by clear(), so one
     * callback can fire for many packets of its type.
     */
    private HashMap<Integer, OnMsgSendCallBack> callBackMap;

    /**
     * Optional listeners assigned through the setters at the end of the class. Every use in
     * handleMessage is null-checked, so an unset listener just skips that notification.
     */
    private OnUnBondDeviceCallBack onUnBondDeviceCallBack;
    private OnFindPhoneListener onFindPhoneListener;
    private OnGetWeatherListener onGetWeatherListener;
    private OnTakePhotoListener onTakePhotoListener;
    private OnTrainStateListener onTrainStateListener;
    private IAiFunctionListener iAiFunctionListener;
    private IOnFindDeviceStateChangeListener iOnFindStateChangeListener;




    /**
     * Public packet type codes. Most are matched against ReceiverData.getType() in handleMessage,
     * while TYPE_AI_READY and TYPE_SEND_AI_RESULT also serve as the types of outgoing messages.
     * The other types handled below are written as literals.
     */
    public static final int TYPE_PAIR_SUCCESS = 0x1005;

    public static final int TYPE_SURE_PAIR = 0x1105;

    public static final int TYPE_GET_WEATHER = 0x0305;

    public static final int TYPE_START_SEND = 0x0108;

    public static final int TYPE_STOP_SEND = 0x0208;

    public static final int TYPE_GET_WEAR_AUDIO = 0x3401;

    public static final int TYPE_FILE_SENDED = 0x0306;

    public static final int TYPE_FILE_RECEIVER_OVER = 0x2005;

    public static final int TYPE_LOSS_FILE_PAGE = 0x0406;

    public static final int TYPE_DIAL_INSTALL_RESULT = 0x0405;

    public static final int TYPE_RECEIVER_LOG_INFO = 0x6205;//手表端通知日志数据信息

    public static final int TYPE_RECEIVER_LOG_INFO_RESULT = 0x2704;//手表端通知日志数据信息结果返回

    public static final int TYPE_RECEIVER_LOG = 0x6305;//接收到的日志文件内容

    public static final int TYPE_SPORT_STATE = 0x5005;//接收到手表端运动状态

    public static final int TYPE_UNDUND_STATE = 0x1205;//接收到手表解绑状态数据


    public static final int TYPE_AI_READY = 0x0505;//硬件准备就绪，可以开始AI聊天

    public static final int TYPE_AI_CHECK_USERD = 0x0605;//硬件内AI通道占用情况

    public static final int TYPE_AI_CANCLE_CHAT = 0x0705;//手表端取消AI聊天

    public static final int TYPE_SEND_AI_RESULT = 0x1F02;//发送AI处理结果




    public static final int TYPE_RIDE_CODE = 0x0000;


    public ReceiverLooperThread() {
        callBackMap = new HashMap<>();
    }

    /**
     * Registers the callback that receives the MsgResponse for packets of type cmd. See
     * callBackMap for how replacement and lifetime work.
     */
    public void addResponseCallBack(int cmd, OnMsgSendCallBack callBack) {
        callBackMap.put(cmd, callBack);
    }


    @Override
    public void run() {
        // Prepares a Looper for this thread so that Looper.loop() below can block and keep it
        // alive. The Handler itself is attached to the main looper, not to this one.
        Looper.prepare();

        // Handles three message codes. MSG_RECEIVERDATA carries a ReceiverData packet, -1 is the
        // handshake timeout armed by type 0x1002, and MSG_AUDIO_TIMEOUT is armed by
        // startAudioTimeOut.
        mReceiverMsgHandle = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_RECEIVERDATA:
                        ReceiverData data = (ReceiverData) msg.obj;
                        byte[] receiverContent = data.getContent();
                        // Only cases that call setBody with a non-null value reach the callback
                        // dispatch after this switch. A case that returns early skips the dispatch
                        // entirely.
                        MsgResponse response = new MsgResponse();

                        switch (data.getType()) {
                            case 0x1002:

                                SobLog.d(TAG, "TYPE_SET_PHONEINFO--" + ByteTools.byteArrToHex(receiverContent));

                                // The status is read from the payload with bytes2Int. A status of
                                // 2 triggers the phone time sync, and 3 reports the watch as
                                // already bound.
                                int state = ByteTools.bytes2Int(receiverContent, 1);

                                if (state == 2) {
                                    // 同步手机时间
                                    sendTime();
                                } else if (state == 3) {
                                    BleHandle.getInstance().connectStateChange(BtVtransferCallback.STATE_BLE_ISBINDED);
                                }
                                response.setBody(state);

                                // Arms the handshake timeout whatever the status was. If neither a
                                // 0x0202 reply nor TYPE_SURE_PAIR arrives within 8000 ms, the -1
                                // case disconnects the device.
                                mReceiverMsgHandle.sendEmptyMessageDelayed(-1, 8 * 1000);

                                break;
                            // sendTime() sends its outgoing message under this same type.
                            // Receiving it cancels the pending handshake timeout before the
                            // connection state moves to STATE_CONNECTED.
                            case 0x0202:
                                mReceiverMsgHandle.removeMessages(-1);
                                int syncState = ByteTools.bytes2Int(receiverContent, 1);
                                response.setBody(syncState);
                                // 收到时间同步回复后更新连接状态
                                BleHandle.getInstance().connectStateChange(BtVtransferCallback.STATE_CONNECTED);
                                break;
                            case TYPE_PAIR_SUCCESS:
                                SobLog.d(TAG, "TYPE_PAIR_SUCCESS--" + ByteTools.byteArrToHex(receiverContent));
                                // Only a leading status of 1 carries an address. Everything after
                                // the first byte is formatted into the MAC string that gets saved.
                                if (ByteTools.bytes2Int(receiverContent, 1) == 1) {
                                    // 首字节之后为手表MAC地址
                                    byte[] macBytes = new byte[receiverContent.length - 1];
                                    System.arraycopy(receiverContent, 1, macBytes, 0, macBytes.length);
                                    StringBuffer macBuffer = new StringBuffer();
                                    // Each byte becomes a hex pair, with a colon between pairs but
                                    // none after the last. Six address bytes therefore give six
                                    // pairs joined by five colons.
                                    for (int i = 0; i < macBytes.length; i++) {
                                        macBuffer.append(ByteTools.byteToHex(macBytes[i]));
                                        if (i != macBytes.length - 1) {
                                            macBuffer.append(":");
                                        }
                                    }
                                    // The address is stored under key_mac before the time sync is
                                    // sent, so it is saved even if the handshake later times out.
                                    SpUtils.getInstance().saveValue("key_mac", macBuffer.toString());
                                    sendTime();
                                }
                                break;
                            case TYPE_SURE_PAIR:
                                // Cancels the handshake timeout first, dropping any pending -1
                                // disconnect. A status of 2 then reports a failed connection,
                                // while 1 starts bonding and then reports STATE_PAIRING.
                                mReceiverMsgHandle.removeMessages(-1);
                                SobLog.d(TAG, "TYPE_SURE_PAIR--" + ByteTools.byteArrToHex(receiverContent));
                                int pairState = ByteTools.bytes2Int(receiverContent, 1);
                                if (pairState == 2) {
                                    BleHandle.getInstance().connectStateChange(BtVtransferCallback.STATE_CONNECTFAIL);
                                } else if (pairState == 1) {
                                    BleHandle.getInstance().creatBond();
                                    BleHandle.getInstance().connectStateChange(BtVtransferCallback.STATE_PAIRING);
                                }
                                break;
                            case 0x0301:
                                // The payload is decoded as UTF-8 JSON straight into HsDeviceInfo.
                                HsDeviceInfo hsDeviceInfo = JsonUtils.stringToObject(ByteTools.getString(receiverContent, "UTF8"), HsDeviceInfo.class);
                                SobLog.d(TAG, "TYPE_GET_WATCH_INFO--" + hsDeviceInfo);
                                response.setBody(hsDeviceInfo);
                                break;
                            case 0x0501:
                                // Storage defaults to 0. It is read from bytes 1 to 8 only when
                                // byte 0 is 1 and the payload holds at least nine bytes, so a
                                // short or negative reply still stores and reports 0.
                                long storage = 0;
                                if (ByteTools.byte2Int(receiverContent[0]) == 1 && receiverContent.length > 8) {
                                    byte[] storageByte = new byte[8];
                                    System.arraycopy(receiverContent, 1, storageByte, 0, storageByte.length);

                                    storage = ByteTools.byteArrayToLong(storageByte);
                                }

                                SobLog.d(TAG, "TYPE_GET_SDCARD_STORAGE--" + storage);
                                BleHandle.getInstance().setDeviceStor(storage);
                                response.setBody(storage);
                                break;
                            // Both types carry a single status byte, and any bytes after the first
                            // are ignored.
                            case 0x0B01:
                            case 0x1601:
                                int run_state = ByteTools.byte2Int(receiverContent[0]);
                                SobLog.d(TAG, "run_state--" + run_state);
                                response.setBody(run_state);
                                break;
                            case 0x0B06:
                                // The whole payload is read as one little_bytesToInt value. A
                                // value of 1 also stops the running FileHandler transfer with code
                                // 3.
                                int cacle_state = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "cacle_state--" + cacle_state);
                                response.setBody(cacle_state);
                                if (cacle_state == 1) {
                                    //结束发送
                                    FileHandler.getInstance().cancle(3);
                                }
                                break;
                            // Like the status types further down, the whole payload is read as one
                            // little_bytesToInt value and passed on unchanged.
                            case 0x0701:
                                int batty = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "batty--" + batty);
                                response.setBody(batty);
                                break;
                            case 0x1701:
                                int dial = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "TYPE_GET_NOW_DIALID--" + dial);
                                response.setBody(dial);
                                break;
                            // These types only return a status. It is read from the whole payload
                            // with little_bytesToInt and passed to the callback unchanged, so
                            // adding a type with the same reply shape means adding one more case
                            // label here.
                            case 0x0102:
                            case 0x0103:
                            case 0x0203:
                            case 0x0402:
                            case 0x0A01:
                            case 0x0B02:
                            case 0x0C06:
                            case 0x0D02:
                            case 0x0D06:
                            case 0x0E01:
                            case 0x0E02:
                            case 0x0F02:
                            case 0x1001:
                            case 0x1101:
                            case 0x1202:
                            case 0x1302:
                            case 0x1401:
                            case 0x1402:
                            case 0x1501:
                            case 0x1502:
                            case 0x1602:
                            case 0x1702:
                            case 0x1801:
                            case 0x1901:
                            case 0x1B01:
                            case 0x1C02:
                            case 0x1D02:
                            case 0x2002:
                            case 0x2004:
                            case 0x2102:
                            case 0x2202:
                            case 0x2204:
                            case 0x2302:
                            case 0x2304:
                            case 0x2401:
                            case 0x2402:
                            case 0x2404:
                            case 0x2501:
                            case 0x2502:
                            case 0x2601:
                            case 0x2701:
                            case 0x2801:
                            case 0x2804:
                            case 0x2D01:
                            case 0x2E01:
                            case 0x2F01:
                                int reqState = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "req_state--" + reqState);
                                response.setBody(reqState);
                                break;
                            // The payload is a JSON object whose alarms array is converted to a
                            // list of HsAlarmItem, and that list itself becomes the body.
                            case 0x0101:
                                String content = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "alrams--" + content);
                                try {
                                    JSONObject object = new JSONObject(content);
                                    JSONArray alramArr = object.getJSONArray("alarms");
                                    List<HsAlarmItem> alarmItemList = JsonUtils.stringToList(alramArr.toString(), HsAlarmItem.class);
                                    HsAlramData alramData = new HsAlramData();
                                    alramData.setAlarms(alarmItemList);
                                    response.setBody(alarmItemList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    SobLog.d(TAG, "JSONException--" + e.getMessage());
                                }
                                break;
                            case 0x4901:
                                String sports = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "sports--" + sports);
                                // An empty payload returns from handleMessage at once, so no
                                // callback runs for it. Unlike the alarm case, the records sit
                                // under the recs key.
                                if (TextUtils.isEmpty(sports)) {
                                    return;
                                }
                                try {
                                    JSONObject object = new JSONObject(sports);
                                    JSONArray alramArr = object.getJSONArray("recs");
                                    List<HsSportValue> sportValueList = JsonUtils.stringToList(alramArr.toString(), HsSportValue.class);
                                    response.setBody(sportValueList);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    SobLog.d(TAG, "JSONException--" + e.getMessage());
                                }
                                break;
                            // Carries a single sport record as a JSON object, unlike the recs
                            // array of 0x4901.
                            case 0x1902:
                                HsSportValue hsSportValue = JsonUtils.stringToObject(ByteTools.getString(receiverContent, "UTF8"), HsSportValue.class);
                                response.setBody(hsSportValue);
                                break;
                            case 0x4B01:
                                // Decoding is left to BleDataUtil. This class only forwards the
                                // object it returns as the body.
                                Object sleep = BleDataUtil.getSleepItem(receiverContent);
                                response.setBody(sleep);
                                break;

                            // The value goes both to the response callback and to
                            // onFindPhoneListener.
                            case 0x0105:
                                int findPhone = ByteTools.little_bytesToInt(receiverContent);
                                response.setBody(findPhone);

                                SobLog.d(TAG, "TYPE_FINDPHONE_MSG--" + findPhone);
                                if (onFindPhoneListener != null) {
                                    onFindPhoneListener.onfind(findPhone);
                                }
                                break;
                            case 0x2301:
                                // Values 0 and 1 answer a request and go to the response callback.
                                // Any other value is forwarded only to onTakePhotoListener, with
                                // no body set.
                                int takePhotoState = ByteTools.little_byteToInt(receiverContent[0]);
                                SobLog.d(TAG, "TYPE_OPEN_GESTURE_PHOTO--" + takePhotoState);
                                if (takePhotoState == 0 || takePhotoState == 1) {
                                    response.setBody(takePhotoState);
                                } else {
                                    if (onTakePhotoListener != null) {
                                        onTakePhotoListener.onTakeState(takePhotoState);
                                    }
                                }
                                break;
                            case 0x0201:
                                int dialSwithState = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "dialSwithState--" + dialSwithState);
                                response.setBody(dialSwithState);
                                break;
                            // Both app-state types return the payload as a UTF-8 string without
                            // parsing it.
                            case 0x0E06:
                                String appState = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "TYPE_GET_WATCH_APP_STATE--" + appState);
                                response.setBody(appState);
                                break;
                            case 0x0F06:
                                String appStateOther = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "TYPE_GET_WATCH_APP_STATE--" + appStateOther);
                                response.setBody(appStateOther);
                                break;
                            case 0x0401:
                                int dialSwitch = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "dialSwithState--" + dialSwitch);
                                response.setBody(dialSwitch);
                                // Besides being set as the response, the value is pushed to the
                                // find-device state listener.
                                if (iOnFindStateChangeListener != null) {
                                    iOnFindStateChangeListener.onStateChange(dialSwitch);
                                }
                                break;
                            // Carries no body, so only onGetWeatherListener learns of the request.
                            case TYPE_GET_WEATHER:
                                SobLog.d(TAG, "TYPE_GET_WEATHER--");
                                if (onGetWeatherListener != null) {
                                    onGetWeatherListener.onGetWeather();
                                }
                                break;

                            // File status goes to FileHandlerE6 here, and to FileHandler for
                            // TYPE_FILE_RECEIVER_OVER. Neither case sets a body.
                            case TYPE_FILE_SENDED:
                                int state_e6 = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "file_state_e6--" + state_e6);
                                FileHandlerE6.getInstance().setSendState(state_e6);
                                break;
                            case TYPE_FILE_RECEIVER_OVER:
                                int fileState = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "file_state--" + fileState);
                                FileHandler.getInstance().setSendState(fileState);
                                break;
                            case 0x2101:
                                response.setBody(ByteTools.getString(receiverContent, "UTF8"));
                                break;



                            // A one-byte payload is a status answer for the callback. Longer
                            // payloads are JSON log metadata handed to FileHandler with no body
                            // set. TYPE_RECEIVER_LOG packets then append raw log content through
                            // addLogContent.
                            case 0x2604:
                                SobLog.d(TAG, "TYPE_RECEIVER_LOG_INFO--" + ByteTools.byteArrToHex(receiverContent));
                                if (receiverContent.length == 1) {
                                    int vr = ByteTools.little_byteToInt(receiverContent[0]);
                                    response.setBody(vr);
                                } else {
                                    String logInfo = ByteTools.getString(receiverContent, "UTF8");
                                    SobLog.d(TAG, "TYPE_RECEIVER_LOG_INFO--" + logInfo);
                                    HsLogInfo hsLogInfo = JsonUtils.stringToObject(logInfo, HsLogInfo.class);
                                    FileHandler.getInstance().setLogInfo(hsLogInfo);
                                }
                                break;
                            case TYPE_RECEIVER_LOG:
                                FileHandler.getInstance().addLogContent(receiverContent);
                                break;
                            // The unbind state is both the response body and the argument passed
                            // to onUnBondDeviceCallBack.
                            case TYPE_UNDUND_STATE:
                                int initState = ByteTools.little_byteToInt(receiverContent[0]);
                                SobLog.d(TAG, "TYPE_UNDUND_STATE--" + initState);
                                response.setBody(initState);

                                if (onUnBondDeviceCallBack != null) {
                                    onUnBondDeviceCallBack.onUnBondState(initState);
                                }
                                break;
                            // These types share a decoder by record shape: getValueItem2,
                            // getValueItem5, getValueItem8 and getFValueItem8 below each serve
                            // several types.
                            case 0x1802:
                            case 0x4401:
                            case 0x4501:
                                Object valueItem2 = BleDataUtil.getValueItem2(receiverContent);
                                response.setBody(valueItem2);
                                break;
                            case 0x4001:
                            case 0x4101:
                            case 0x4B02:
                                Object valueItem5 = BleDataUtil.getValueItem5(receiverContent);
                                response.setBody(valueItem5);
                                break;
                            case 0x4301:
                                Object valueItem8 = BleDataUtil.getValueItem8(receiverContent);
                                response.setBody(valueItem8);
                                break;
                            case 0x4601:
                            case 0x4701:
                                Object fValueItem8 = BleDataUtil.getFValueItem8(receiverContent);
                                response.setBody(fValueItem8);
                                break;
                            // Needs six bytes: four address bytes followed by two port bytes. A
                            // shorter payload returns from handleMessage without connecting or
                            // calling back.
                            case 0x0309:
                                SobLog.d(TAG, "TYPE_RIDECODE_CONNECT--" + receiverContent.length);
                                if (receiverContent.length < 6) return;

                                byte[] ip = new byte[4];
                                byte[] post = new byte[2];
                                System.arraycopy(receiverContent, 0, ip, 0, ip.length);
                                System.arraycopy(receiverContent, 4, post, 0, post.length);
                                String ipStr = "";
                                // Each address byte is prefixed with a dot, so bytes 10, 0, 0, 1
                                // build .10.0.0.1, and the substring(1) below drops the leading
                                // dot to give 10.0.0.1.
                                for (int i = 0; i < ip.length; i++) {
                                    ipStr += "." + ByteTools.byte2Int(ip[i]);
                                }
                                int port = ByteTools.little_bytesToInt(post);

                                // The port comes from bytes 4 and 5 via little_bytesToInt, and
                                // RideCodeManager opens the client connection with the address and
                                // port.
                                RideCodeManager.getInstance().connectClient(ipStr.substring(1, ipStr.length()), port);
                                break;
                            // Ride-code types only drive RideCodeManager: the raw payload is
                            // relayed here, and the other cases do the name lookup or disconnect.
                            // None of them sets a body.
                            case 0x0409:
                                SobLog.d(TAG, "TYPE_RIDECODE_MSG--" + receiverContent.length);

                                RideCodeManager.getInstance().sendMsgToService(receiverContent);
                                break;
                            case 0x0509:
                                SobLog.d(TAG, "TYPE_RIDECODE_DISCONNECT--");
                                RideCodeManager.getInstance().disconnect();
                                break;
                            case 0x0209:
                                String addressName = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "TYPE_RIDECODE_DNS--" + addressName);
                                RideCodeManager.getInstance().iPInetAddress(addressName);
                                break;
                            // Only logged. Nothing is forwarded and no body is set.
                            case 0xFF09:
                                SobLog.d(TAG, "TYPE_RIDECODE_SPLIT--" + ByteTools.byteArrToHex(receiverContent));

                                break;
                            // The install result goes to both FileHandler and FileHandlerE6, with
                            // code 7 when byte 0 is 1 and code 8 for any other value. Either
                            // handler may be the one running the transfer.
                            case TYPE_DIAL_INSTALL_RESULT:
                                int dialInstalliState = ByteTools.little_byteToInt(receiverContent[0]);
                                SobLog.d(TAG, "TYPE_DIAL_INSTALL_RESULT--" + dialInstalliState);
                                if (dialInstalliState == 1) {
                                    //安装成功
                                    FileHandler.getInstance().cancle(7);
                                    FileHandlerE6.getInstance().cancle(7);
                                } else {
                                    //安装失败
                                    FileHandler.getInstance().cancle(8);
                                    FileHandlerE6.getInstance().cancle(8);
                                }

                                break;
                            // The reported page number goes to FileHandlerE6 only.
                            case TYPE_LOSS_FILE_PAGE:
                                int fil_page = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "TYPE_LOSS_FILE_PAGE--" + fil_page);
                                FileHandlerE6.getInstance().lossPage(fil_page);
                                break;
                            // Fixed six-byte layout: on flag, start hour and minute, end hour and
                            // minute, then the interval. A shorter payload throws on indexing.
                            case 0x3101:
                                HsSitValue hsSitValue = new HsSitValue();
                                hsSitValue.setOpen(ByteTools.byte2Int(receiverContent[0]) == 1);
                                hsSitValue.setStartH(ByteTools.byte2Int(receiverContent[1]));
                                hsSitValue.setStartM(ByteTools.byte2Int(receiverContent[2]));
                                hsSitValue.setEndH(ByteTools.byte2Int(receiverContent[3]));
                                hsSitValue.setEndM(ByteTools.byte2Int(receiverContent[4]));
                                hsSitValue.setInterval(ByteTools.byte2Int(receiverContent[5]));

                                SobLog.d(TAG, "TYPE_GET_SIT--" + hsSitValue.toString());

                                response.setBody(hsSitValue);

                                break;

                            // Same six-byte shape as the sit setting, with a before-remind flag in
                            // byte 5. These values are read with little_byteToInt instead of
                            // byte2Int.
                            case 0x2901:
                                HsSleepSetting sleepSetting = new HsSleepSetting();
                                sleepSetting.setOpen(ByteTools.little_byteToInt(receiverContent[0]) == 1);
                                sleepSetting.setShour(ByteTools.little_byteToInt(receiverContent[1]));
                                sleepSetting.setSminute(ByteTools.little_byteToInt(receiverContent[2]));
                                sleepSetting.setEhour(ByteTools.little_byteToInt(receiverContent[3]));
                                sleepSetting.setEminute(ByteTools.little_byteToInt(receiverContent[4]));
                                sleepSetting.setBefRemind(ByteTools.little_byteToInt(receiverContent[5]) == 1);
                                SobLog.d(TAG, "TYPE_GET_SLEEP_REMINDER--" + new Gson().toJson(sleepSetting));
                                response.setBody(sleepSetting);
                                break;

                            // Byte 0 is stored as the total, and the rest is split into two-byte
                            // IDs. The total is not compared with the number of IDs actually
                            // parsed.
                            case 0x2A01:
                                HsDialId hsDialId = new HsDialId();
                                hsDialId.setTotal(ByteTools.byte2Int(receiverContent[0]));
                                byte[] dialBytes = new byte[receiverContent.length - 1];
                                System.arraycopy(receiverContent, 1, dialBytes, 0, dialBytes.length);
                                ArrayList<Integer> dialIds = new ArrayList<>();
                                // 每个表盘ID占2字节
                                int dialCount = dialBytes.length / 2;
                                for (int i = 0; i < dialCount; i++) {
                                    Log.i(TAG, i + "/" + dialCount);
                                    byte[] idBytes = new byte[2];
                                    System.arraycopy(dialBytes, i * 2, idBytes, 0, 2);
                                    dialIds.add(ByteTools.little_bytesToInt(idBytes));
                                }
                                hsDialId.setDialids(dialIds);
                                response.setBody(hsDialId);
                                break;

                            case 0x2B01:
                                // Needs at least seven bytes. Bytes 0 to 3 are the step target,
                                // then ring at 4, vibrate at 5 and notice at 6, even though the
                                // setters below run in a different order.
                                byte[] step_byte = new byte[4];
                                System.arraycopy(receiverContent, 0, step_byte, 0, step_byte.length);

                                HsStepTargetValue hsStepTargetValue = new HsStepTargetValue();
                                hsStepTargetValue.setTargetStep(ByteTools.little_bytesToInt(step_byte));
                                hsStepTargetValue.setNoticeOpen(ByteTools.byte2Int(receiverContent[6]) == 1);
                                hsStepTargetValue.setRingOpen(ByteTools.byte2Int(receiverContent[4]) == 1);
                                hsStepTargetValue.setVibrateOpen(ByteTools.byte2Int(receiverContent[5]) == 1);
                                response.setBody(hsStepTargetValue);
                                break;

                            case 0x2C01:
                                // Needs at least eight bytes: a two-byte calorie value, then one
                                // byte each for distance, stand and time, then the ring, vibrate
                                // and notice flags.
                                HsOtherValue hsOtherValue = new HsOtherValue();
                                byte[] calorie_byte = new byte[2];
                                System.arraycopy(receiverContent, 0, calorie_byte, 0, calorie_byte.length);
                                hsOtherValue.setCalorie(ByteTools.little_bytesToInt(calorie_byte));
                                hsOtherValue.setDistance(ByteTools.byte2Int(receiverContent[2]));
                                hsOtherValue.setStand(ByteTools.byte2Int(receiverContent[3]));
                                hsOtherValue.setBurTime(ByteTools.byte2Int(receiverContent[4]));
                                hsOtherValue.setRingOpen(ByteTools.byte2Int(receiverContent[5]) == 1);
                                hsOtherValue.setVibrateOpen(ByteTools.byte2Int(receiverContent[6]) == 1);
                                hsOtherValue.setNoticeOpen(ByteTools.byte2Int(receiverContent[7]) == 1);
                                response.setBody(hsOtherValue);
                                break;
                            case 0x1E01:
                                // The heart-rate, oxygen, screen and sound settings below are
                                // fixed layouts of four, three, three and five bytes. Each has one
                                // field per byte, and 1 means on for the flags.
                                HsHeartRateValue hsHeartRateValue = new HsHeartRateValue();
                                hsHeartRateValue.setDuration(ByteTools.byte2Int(receiverContent[0]));
                                hsHeartRateValue.setRemindOpen(ByteTools.byte2Int(receiverContent[1]) == 1);
                                hsHeartRateValue.setRange(ByteTools.byte2Int(receiverContent[2]));
                                hsHeartRateValue.setRangeValue(ByteTools.byte2Int(receiverContent[3]));

                                response.setBody(hsHeartRateValue);
                                break;
                            case 0x1F01:
                                HsO2Value o2Value = new HsO2Value();
                                o2Value.setRateDur(ByteTools.byte2Int(receiverContent[0]));
                                o2Value.setRemindOpen(ByteTools.byte2Int(receiverContent[1]) == 1);
                                o2Value.setRangeValue(ByteTools.byte2Int(receiverContent[2]));
                                response.setBody(o2Value);
                                break;
                            case 0x1A01:
                                HsScreenValue hsScreenValue = new HsScreenValue();
                                hsScreenValue.setBrightness(ByteTools.byte2Int(receiverContent[0]));
                                hsScreenValue.setDuration(ByteTools.byte2Int(receiverContent[1]));
                                hsScreenValue.setRaising(ByteTools.byte2Int(receiverContent[2]) == 1);
                                response.setBody(hsScreenValue);
                                break;
                            case 0x1C01:
                                HsSoundValue hsSoundValue = new HsSoundValue();
                                hsSoundValue.setVolume(ByteTools.byte2Int(receiverContent[0]));
                                hsSoundValue.setRingtone(ByteTools.byte2Int(receiverContent[1]));
                                hsSoundValue.setMedia(ByteTools.byte2Int(receiverContent[2]));
                                hsSoundValue.setRingSwitch(ByteTools.byte2Int(receiverContent[3]) == 1);
                                hsSoundValue.setVibrationSwitch(ByteTools.byte2Int(receiverContent[4]) == 1);
                                response.setBody(hsSoundValue);
                                break;

                            case 0x3301:
                                // Each byte becomes one list entry. An empty payload still sets an
                                // empty, non-null list, so the callback runs with no values.
                                List<Integer> valueList = new ArrayList<>();
                                if (receiverContent.length == 0) {
                                    response.setBody(valueList);
                                } else {
                                    for (byte valueByte :
                                            receiverContent) {
                                        valueList.add(ByteTools.byte2Int(valueByte));
                                    }
                                    response.setBody(valueList);
                                }
                                break;

                            case 0x3601:
                                // The list is always set as the body. It is empty when the payload
                                // is empty, when the count is 0, or when the first entry is
                                // truncated.
                                List<HsSos> sosList = new ArrayList<>();
                                if (receiverContent.length > 0) {
                                    int sosCount = ByteTools.byte2Int(receiverContent[0]);
                                    if (sosCount > 0) {
                                        byte[] sosBytes = new byte[receiverContent.length - 1];
                                        System.arraycopy(receiverContent, 1, sosBytes, 0, sosBytes.length);
                                        int offset = 0;
                                        // 每项: 类型(1字节) + 长度(1字节) + 字符串 + 长度(1字节) + 字符串
                                        for (int i = 0; i < sosCount; i++) {
                                            // Parsing stops at the first entry that would run past
                                            // the buffer, keeping entries read so far. For
                                            // example, count 1 with bytes 02 03 'A' 'B' 'C' 02 '1'
                                            // '2' gives type 2, name ABC, phone 12 and an offset
                                            // of 8.
                                            if (offset + 2 > sosBytes.length) {
                                                break;
                                            }
                                            byte sosType = sosBytes[offset];
                                            int nameLen = ByteTools.byte2Int(sosBytes[offset + 1]);
                                            // The 3 in offset + 3 covers the type byte, the
                                            // name-length byte and the phone-length byte. This
                                            // ensures the phone length can be read safely after
                                            // the name.
                                            if (nameLen < 0 || offset + 3 + nameLen > sosBytes.length) {
                                                break;
                                            }
                                            byte[] nameBytes = new byte[nameLen];
                                            System.arraycopy(sosBytes, offset + 2, nameBytes, 0, nameLen);
                                            int phoneLen = ByteTools.byte2Int(sosBytes[offset + 2 + nameLen]);
                                            if (phoneLen < 0 || offset + 3 + nameLen + phoneLen > sosBytes.length) {
                                                break;
                                            }
                                            byte[] phoneBytes = new byte[phoneLen];
                                            System.arraycopy(sosBytes, offset + 3 + nameLen, phoneBytes, 0, phoneLen);
                                            String name = ByteTools.getString(nameBytes, "UTF8");
                                            String phone = ByteTools.getString(phoneBytes, "UTF8");
                                            // Advances past the type byte, both length bytes and
                                            // both strings to reach the next entry.
                                            offset = offset + nameLen + phoneLen + 3;
                                            sosList.add(new HsSos(sosType, name, phone));
                                        }
                                    }
                                }
                                response.setBody(sosList);
                                break;

                            // Needs three bytes: byte 0 is the state, and bytes 1 and 2 form the
                            // second value. Only onTrainStateListener receives them, and no body
                            // is set.
                            case TYPE_SPORT_STATE:
                                int state_train = ByteTools.little_byteToInt(receiverContent[0]);
                                byte[] ss = new byte[2];
                                System.arraycopy(receiverContent, 1, ss, 0, ss.length);
                                int ss_len = ByteTools.little_bytesToInt(ss);
                                SobLog.d(TAG, "TYPE_SPORT_STATE--" + state_train);

                                if (onTrainStateListener != null) {
                                    onTrainStateListener.onState(state_train, ss_len);
                                }

                                break;
                            case 0x4F02:
                                Object gpsInfo = BleDataUtil.getGPSValueItem12(receiverContent);
                                response.setBody(gpsInfo);
                                break;
                            // Train data goes both to the response callback and to onDataChange.
                            case 0x0F01:
                                String trainData = ByteTools.getString(receiverContent, "UTF8");
                                HsTrainValue trainValue = JsonUtils.stringToObject(trainData, HsTrainValue.class);
                                response.setBody(trainValue);
                                if (onTrainStateListener != null) {
                                    onTrainStateListener.onDataChange(trainValue);
                                }
                                break;
                            case 0x5001:
                                String pid = ByteTools.getString(receiverContent, "UTF8");
                                SobLog.d(TAG, "TYPE_GET_PID--" + pid);
                                response.setBody(pid);
                                break;
                            // The channel state is delivered only to the AI listener, with no body
                            // set.
                            case TYPE_AI_CHECK_USERD:
                                int state_ai = ByteTools.little_bytesToInt(receiverContent);
                                SobLog.d(TAG, "TYPE_AI_CHECK_USERD--" + state_ai);
                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.onCheckAIChannel(state_ai);
                                }
                                break;
                            // Replies to the watch with a message of the same type carrying the
                            // single-byte value 1, before telling the listener the chat started.
                            case TYPE_AI_READY:
                                SobLog.d(TAG, "TYPE_START_CHAT--");
                                MsgBody msgBody = new E3MsgBody(TYPE_AI_READY);
                                msgBody.setData(ByteTools.little_intToByte(1, 1));

                                BleMsgSendHandler.getInstance().sendMsg(msgBody, null);

                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.onStart();
                                }
                                break;
                            // Sets isCancleChat on BleMsgSendHandler even when no AI listener is
                            // registered.
                            case TYPE_AI_CANCLE_CHAT:
                                SobLog.d(TAG, "TYPE_AI_CANCLE_CHAT--");
                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.cancle();
                                }
                                BleMsgSendHandler.getInstance().isCancleChat = true;
                                break;
                            case TYPE_START_SEND:
                                SobLog.d(TAG, "TYPE_START_SEND--");
                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.onStart();
                                }
                                // Marks the start of audio collection, and isStartSendAudio
                                // exposes this flag to other classes.
                                startSendAudio = true;
                                break;
                            case TYPE_STOP_SEND:
                                SobLog.d(TAG, "TYPE_STOP_SEND--");
                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.onStop();
                                }
                                // Chunks gathered by sendAudio are sorted and joined only when an
                                // AI listener exists. The cache and chunk list are reset either
                                // way, so without a listener the collected audio is dropped.
                                startSendAudio = false;

                                if (iAiFunctionListener != null) {
                                    audioCache = composeData(chatAudios);
                                    iAiFunctionListener.sendAudio(audioCache.length, audioCache);
                                }

                                audioCache = new byte[0];
                                chatAudios.clear();
                                break;
                            // Watch audio is passed straight through with its declared length. It
                            // is not buffered in chatAudios.
                            case TYPE_GET_WEAR_AUDIO:
                                //手表发送过来的会话音频
                                if (iAiFunctionListener != null) {
                                    iAiFunctionListener.sendAudio(data.getDataLen(), receiverContent);
                                }
                                break;
                            default:
                                break;
                        }

                        // Runs after each decode case that does not return. The callback stays in
                        // the map afterwards, so it fires again for later packets of the same
                        // type.
                        if (callBackMap.containsKey(data.getType()) && response.getBody() != null) {
                            callBackMap.get(data.getType()).onResponse(response);
                        }

                        break;
                    // Handshake timeout armed by type 0x1002. No 0x0202 or TYPE_SURE_PAIR packet
                    // removed it within eight seconds, so the device is disconnected.
                    case -1:
                        SobLog.d(TAG, "TYPE_SET_PHONEINFO--Timeout");
                        BleHandle.getInstance().disconnectDevice();
                        break;
                    // Fires 1500 ms after startAudioTimeOut unless removeAudioTimeOut ran first.
                    // It sends failure code 1 with a message text to the watch under
                    // TYPE_SEND_AI_RESULT, then notifies the AI listener and
                    // BleMsgReceiverHandler.
                    case MSG_AUDIO_TIMEOUT:
                        SobLog.d(TAG, "MSG_AUDIO_TIMEOUT--");
                        E4MsgBody msgBody1 = new E4MsgBody(TYPE_SEND_AI_RESULT);
                        msgBody1.setAiValue(1, "音频接收超时");
                        BleMsgSendHandler.getInstance().sendMsg(msgBody1, null);

                        if (iAiFunctionListener != null) {
                            iAiFunctionListener.audioTimeout();
                        }

                        BleMsgReceiverHandler.getInstance().audioTimeOut();
                        break;
                }
            }
        };

        // Blocks this thread in its own looper. No code in this class posts to that looper, so the
        // thread simply stays alive.
        Looper.loop();
    }


    /**
     * Builds the phone time as epoch seconds plus local calendar fields and sends it as Gson JSON
     * under type 0x0202. A packet of that type coming back is handled by the 0x0202 case, which
     * completes the handshake.
     */
    private void sendTime() {
        AppTime appTime = new AppTime();
        long time = System.currentTimeMillis() / 1000;
        appTime.setTime(time);

        // 年月日时分秒 weekday
        Calendar c = Calendar.getInstance();
        // Year is sent as its offset from 2000, so a year of 2000 + n goes out as n. Month is
        // shifted from Calendar's zero-based value, so January goes out as 1.
        int year = c.get(Calendar.YEAR) - 2000;
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        int week = c.get(Calendar.DAY_OF_WEEK);

        // Calendar numbers Sunday as 1 and Monday as 2, and this maps them to Monday 1 through
        // Sunday 7. For example, Sunday 1 becomes 7 and Tuesday 3 becomes 2.
        if (week == 1) {
            week = 7;
        } else {
            week -= 1;
        }

        appTime.setDay(day);
        appTime.setHour(hour);
        appTime.setMonth(month);
        appTime.setMinute(minute);
        appTime.setSecond(second);
        appTime.setWeek(week);
        appTime.setYear(year);

        SobLog.d(TAG, "sendappTime---" + new Gson().toJson(appTime));

        E4MsgBody msgBody = new E4MsgBody(0x0202);
        // The JSON text is turned into bytes with getBytes(), which uses the platform default
        // charset.
        msgBody.setData(new Gson().toJson(appTime).getBytes());
        BleMsgSendHandler.getInstance().sendMsg(msgBody, null);
    }

    /**
     * Returns System.currentTimeMillis(), which counts milliseconds since the epoch independent of
     * the device time zone, so no conversion is applied.
     */
    public static long getCurrentUTCTimeMillis() {
        // 获取当前毫秒数
        long curMsec = System.currentTimeMillis();
        //返回UTC毫秒数
        return curMsec;
    }


    /**
     * Posts the packet for handleMessage on the main looper, so the caller does not wait for
     * decoding. It must not be called before run() has created mReceiverMsgHandle.
     */
    public void handData(ReceiverData data) {
        Message msg = new Message();
        msg.what = MSG_RECEIVERDATA;
        msg.obj = data;
        mReceiverMsgHandle.sendMessage(msg);
    }


    public boolean isStartSendAudio() {
        return startSendAudio;
    }

    /**
     * Resets the audio flag, drops every registered response callback and discards queued packets.
     * Pending -1 and MSG_AUDIO_TIMEOUT messages and any buffered audio chunks are left as they
     * are.
     */
    public void clear() {
        startSendAudio = false;
        callBackMap.clear();
        if (mReceiverMsgHandle != null) {
            mReceiverMsgHandle.removeMessages(MSG_RECEIVERDATA);
        }
    }

    /**
     * Set by TYPE_START_SEND and cleared by TYPE_STOP_SEND and by clear().
     */
    private boolean startSendAudio = false;
    //缓存音频数据
    private byte[] audioCache = new byte[0];

    /**
     * Chunks added by sendAudio, kept in arrival order until composeData sorts them, and cleared
     * after each TYPE_STOP_SEND.
     */
    private ArrayList<ChatAudio> chatAudios = new ArrayList<>();

    /**
     * Sorts the given list in place by ascending position and concatenates each chunk's data.
     * Chunks arriving as 2, 0, 1 are joined as 0, 1, 2, and an empty list yields a zero-length
     * array.
     */
    private byte[] composeData(ArrayList<ChatAudio> data) {
        // 对数据排序
        Collections.sort(data, new Comparator<ChatAudio>() {
            @Override
            public int compare(ChatAudio chatAudio, ChatAudio t1) {
                return chatAudio.getPosition() - t1.getPosition();
            }
        });
        byte[] composeBuffer = new byte[0];
        //没有数据时返回空数组
        if (data.size() == 0) {
            return composeBuffer;
        }

        ChatAudio chatAudio = data.get(0);
        //按顺序拼接
        for (ChatAudio item :
                data) {
            SobLog.d(TAG, "composeData--" + item.getPosition());
            composeBuffer = ByteTools.concatAll(composeBuffer, item.getData());
        }

        return composeBuffer;
    }

    /**
     * Splits a packet into a four-byte position read with little_bytesToInt and the audio after
     * it, so 104 bytes give 100 audio bytes. The packet must hold at least four bytes.
     * Synchronized so that concurrent callers add their chunks one at a time.
     */
    public synchronized void sendAudio(byte[] data) {
        SobLog.d(TAG, "sendAudio---");
        // 前4字节为分包序号，其余为音频数据
        byte[] pos = new byte[4];
        byte[] chat = new byte[data.length - 4];
        System.arraycopy(data, 0, pos, 0, 4);
        System.arraycopy(data, 4, chat, 0, chat.length);

        chatAudios.add(new ChatAudio(ByteTools.little_bytesToInt(pos), chat));
    }

    /**
     * Removes every pending audio timeout, including several queued by repeated startAudioTimeOut
     * calls.
     */
    public void removeAudioTimeOut() {
        mReceiverMsgHandle.removeMessages(MSG_AUDIO_TIMEOUT);
    }

    /**
     * Schedules MSG_AUDIO_TIMEOUT 1500 ms ahead. Each call queues one more message rather than
     * restarting an existing one.
     */
    public void startAudioTimeOut() {
        mReceiverMsgHandle.sendEmptyMessageDelayed(MSG_AUDIO_TIMEOUT, 1500);
    }

    public OnUnBondDeviceCallBack getOnUnBondDeviceCallBack() {
        return onUnBondDeviceCallBack;
    }

    public void setOnUnBondDeviceCallBack(OnUnBondDeviceCallBack onUnBondDeviceCallBack) {
        this.onUnBondDeviceCallBack = onUnBondDeviceCallBack;
    }

    /**
     * Each setter replaces any earlier listener. Passing null turns that notification off, since
     * every use in handleMessage is null-checked.
     */
    public void setOnFindPhoneListener(OnFindPhoneListener onFindPhoneListener) {
        this.onFindPhoneListener = onFindPhoneListener;
    }

    public void setOnGetWeatherListener(OnGetWeatherListener onGetWeatherListener) {
        this.onGetWeatherListener = onGetWeatherListener;
    }

    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    public void setOnTrainStateListener(OnTrainStateListener onTrainStateListener) {
        this.onTrainStateListener = onTrainStateListener;
    }

    public void setiAiFunctionListener(IAiFunctionListener iAiFunctionListener) {
        this.iAiFunctionListener = iAiFunctionListener;
    }

    public void setiOnFindStateChangeListener(IOnFindDeviceStateChangeListener iOnFindStateChangeListener) {
        this.iOnFindStateChangeListener = iOnFindStateChangeListener;
    }
}
