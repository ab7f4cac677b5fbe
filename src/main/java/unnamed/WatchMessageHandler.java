/*
 * Runs on a Looper and decodes messages from a watch. Each message whose what is 101 carries a
 * RawMessage, and its type selects how the payload bytes are parsed into a MsgE6Response body. A
 * parsed body goes to the OnE6MsgSendCallBack registered under that type in the channel's
 * callbacks map, but only when the body is non-null. Some types instead drive the E6DialFileSender
 * and FileTransfer singletons: they remove pending messages from their handlers, send a checksum
 * follow-up or report a result code. Pairing types store the watch MAC and resend phone info
 * through the channel.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Response;
import com.dalmeto.blesdk.hssdk.file.filecallback.OnE6MsgSendCallBack;

import protocol.RawMessage;

import hs.value.HsBaseEntry;
import hs.value.HsBaseItem;
import hs.value.HsBaseRecord;
import hs.value.HsBaseValue;
import hs.value.HsDeviceFlag;
import hs.value.HsHeartRateValue2;
import hs.value.HsModeFlag;
import hs.value.HsRecordFlag;
import hs.value.HsScreenValue2;
import hs.value.HsSettingsFlag;
import hs.value.HsSoundValue2;
import hs.value.HsStatusFlag;
import hs.value.HsSyncFlag;
import hs.value.HsTimeFlag;
import hs.value.HsValueItem2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Handler bound to the given Looper, so handleMessage runs on that looper's thread; the
 * DeviceChannel supplies the log tag, the type-keyed callback map and the optional eph listener.
 */
public final class WatchMessageHandler extends Handler {

    /**
     * Read after every handled message for its callbacks map, and passed back to
     * DeviceChannel.syncPhoneInfo by the phone-info and pairing cases.
     */
    public final DeviceChannel channel;

    public WatchMessageHandler(DeviceChannel deviceChannel, Looper looper) {
        super(looper);
        channel = deviceChannel;
    }

    /**
     * Parses one message, then dispatches at most one callback. Most fixed-layout cases index the
     * payload directly, so a payload shorter than the layout throws ArrayIndexOutOfBoundsException
     * on this handler's thread.
     */
    @Override
    public final void handleMessage(Message msg) {
        Object item;
        super.handleMessage(msg);
        // Any other what value is ignored after the base call; the cast below assumes every
        // message with what 101 carries a RawMessage in obj.
        if (msg.what == 101) {
            RawMessage rawMessage = (RawMessage) msg.obj;
            byte[] b = rawMessage.data;
            // A fresh response per message; any case that sets no body leaves it null, which skips
            // the dispatch at the end.
            MsgE6Response e6Response = new MsgE6Response();
            switch (rawMessage.type) {
                // The payload text must be a JSON object with an alarms array; that array is
                // re-parsed with Gson so each element becomes an HsBaseValue. A JSONException,
                // from bad text or a missing alarms key, is logged and leaves the body null, so no
                // callback fires.
                case 257:
                    String alarmsText = ByteUtils.bytesToString(b);
                    SobLog2.log(channel.tag, "alrams--" + alarmsText);
                    try {
                        String alarmsJson = new JSONObject(alarmsText).getJSONArray("alarms").toString();
                        ArrayList<HsBaseValue> alarms = new ArrayList<>();
                        if (!TextUtils.isEmpty(alarmsJson)) {
                            for (JsonElement element : new JsonParser().parse(alarmsJson).getAsJsonArray()) {
                                alarms.add(JsonHelper.gson.fromJson(element, HsBaseValue.class));
                            }
                        }
                        e6Response.setBody(alarms);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SobLog2.log(channel.tag, "JSONException--" + e.getMessage());
                    }
                    break;
                // Every type in this group replies with a single status integer decoded by
                // ByteUtils.bytesToInt, which is passed through unchanged as the body, so a
                // registered callback always fires.
                case 258:
                case 259:
                case 262:
                case 515:
                case 1026:
                case 1286:
                case 1542:
                case 1798:
                case 2054:
                case 2561:
                case 2817:
                case 2818:
                case 3078:
                case 3330:
                case 3334:
                case 3585:
                case 3586:
                case 3842:
                case 4097:
                case 4102:
                case 4353:
                case 4610:
                case 4866:
                case 5121:
                case 5122:
                case 5377:
                case 5378:
                case 5633:
                case 5634:
                case 5890:
                case 6401:
                case 6913:
                case 8194:
                case 8196:
                case 8449:
                case 8450:
                case 8706:
                case 8708:
                case 8964:
                case 9217:
                case 9220:
                case 9473:
                case 9729:
                case 9985:
                case 10241:
                case 11521:
                case 11777:
                    int reqState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "req_state--" + reqState);
                    e6Response.setBody(reqState);
                    break;
                case 261:
                    int findPhoneState = ByteUtils.bytesToInt(b);
                    e6Response.setBody(findPhoneState);
                    SobLog2.log(channel.tag, "TYPE_FINDPHONE_MSG--" + findPhoneState);
                    break;
                case 513:
                    int dialSwitchState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "dialSwithState--" + dialSwitchState);
                    e6Response.setBody(dialSwitchState);
                    break;
                case 514:
                    ByteUtils.parse(b);
                    if (!channel.callbacks.containsKey(rawMessage.type)) {
                        PairManager.getInstance();
                        throw null;
                    }
                    break;
                // The watch info JSON is parsed into an HsBaseRecord only for JsonChecks.check,
                // and a parse failure is logged and passes null. The body is set to null, so the
                // final dispatch never calls a callback for this type.
                case 769:
                    String watchInfoJson = ByteUtils.bytesToString(b);
                    try {
                        item = JsonHelper.gson.fromJson(watchInfoJson, HsBaseRecord.class);
                    } catch (Exception e) {
                        Log.e("jsonUtil", "Exception---stringToObject--fail--" + e.getMessage());
                        item = null;
                    }
                    JsonChecks.check(item);
                    SobLog2.log(channel.tag, "TYPE_GET_WATCH_INFO--null");
                    e6Response.setBody(null);
                    break;
                // Only logged; with no body, no callback fires.
                case 773:
                    SobLog2.log(channel.tag, "TYPE_GET_WEATHER--");
                    break;
                // Reply to a dial-file upload. Pending message 102 on the sender's handler is
                // removed first, whatever the state. Nothing more happens unless sendData is
                // non-null. State 1 then sends a one-byte checksum of sendData as type 2054 on
                // channel 6 with an E6FileSendCallback for the reply, and any other state reports
                // result 5 to the sender. No body is set.
                case 774:
                    int fileState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "file_state_e6--" + fileState);
                    E6DialFileSender sendMsgE6 = E6DialFileSender.getInstance();
                    sendMsgE6.handler.removeMessages(102);
                    if (sendMsgE6.sendData != null) {
                        SobLog2.log("FileE6Handler", "setSendState--" + sendMsgE6.sendData.length);
                        if (fileState == 1) {
                            MessageSender sender = MessageSender.getInstance();
                            MsgE6Body msgE6Body = new MsgE6Body();
                            msgE6Body.setChannel(6);
                            msgE6Body.setType(2054);
                            msgE6Body.setData(new byte[]{ByteUtils.checksum(sendMsgE6.sendData)});
                            sender.send(msgE6Body, new E6FileSendCallback(sendMsgE6));
                        } else {
                            SobLog2.log("FileE6Handler", "表端接收失败");
                            sendMsgE6.onSendResult(5);
                        }
                    }
                    break;
                case 1025:
                    int dialState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "dialSwithState--" + dialState);
                    e6Response.setBody(dialState);
                    break;
                // Only the first byte is read, as unsigned; 1 reports result 7 to E6DialFileSender
                // and any other value reports 8. No body is set.
                case 1029:
                case 2310:
                    int installResult = b[0] & 255;
                    SobLog2.log(channel.tag, "TYPE_DIAL_INSTALL_RESULT--" + installResult);
                    if (installResult == 1) {
                        E6DialFileSender.getInstance().onSendResult(7);
                    } else {
                        E6DialFileSender.getInstance().onSendResult(8);
                    }
                    break;
                // The reported value minus one becomes the dial sender's mtuSize; for example, 244
                // is stored as 243.
                case 1030:
                    int lossPage = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "TYPE_LOSS_FILE_PAGE--" + lossPage);
                    E6DialFileSender.getInstance().mtuSize = lossPage - 1;
                    break;
                // Storage is read only when the first byte is 1 and at least nine bytes arrive;
                // bytes 1 to 8 then form a little-endian long. For example, 01 00 10 00 00 00 00
                // 00 00 gives 0x1000, which is 4096. Otherwise the body is 0L, which is non-null,
                // so the callback still fires.
                case 1281:
                    long storage;
                    if ((b[0] & 255) == 1 && b.length > 8) {
                        byte[] storageArr = new byte[8];
                        System.arraycopy(b, 1, storageArr, 0, 8);
                        storage = ByteBuffer.wrap(storageArr).order(ByteOrder.LITTLE_ENDIAN).getLong();
                    } else {
                        storage = 0L;
                    }
                    SobLog2.log(channel.tag, "TYPE_GET_SDCARD_STORAGE--" + storage);
                    PairManager.getInstance();
                    e6Response.setBody(storage);
                    break;
                case 1793:
                    int battery = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "batty--" + battery);
                    e6Response.setBody(battery);
                    break;
                // The same handshake as the dial-file reply, but for FileTransfer. Message 102 is
                // removed first. With sendData present, state 1 sends the checksum as type 8964 on
                // channel 16 with a FileSendCallback, and any other state reports result 5.
                case 2566:
                    int transferState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "file_state--" + transferState);
                    FileTransfer transfer = FileTransfer.getInstance();
                    transfer.handler.removeMessages(102);
                    if (transfer.sendData != null) {
                        SobLog2.log("FileHandler", "setSendState--" + transfer.sendData.length);
                        if (transferState == 1) {
                            MessageSender sender = MessageSender.getInstance();
                            MsgE6Body msgE6Body = new MsgE6Body();
                            msgE6Body.setChannel(16);
                            msgE6Body.setType(8964);
                            msgE6Body.setData(new byte[]{ByteUtils.checksum(transfer.sendData)});
                            sender.send(msgE6Body, new FileSendCallback(transfer));
                        } else {
                            SobLog2.log("FileHandler", "表端接收失败");
                            transfer.onSendResult(5);
                        }
                    }
                    break;
                // The cancel state is always delivered as the body; only state 1 also reports
                // result 3 to E6DialFileSender.
                case 2822:
                    int cancelState = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "cacle_state--" + cancelState);
                    e6Response.setBody(cancelState);
                    if (cancelState == 1) {
                        E6DialFileSender.getInstance().onSendResult(3);
                    }
                    break;
                // The payload is delivered as a plain string body; type 3846 below does the same.
                case 3590:
                    String appState = ByteUtils.bytesToString(b);
                    SobLog2.log(channel.tag, "TYPE_GET_WATCH_APP_STATE--" + appState);
                    e6Response.setBody(appState);
                    break;
                // The parsed HsBaseEntry only goes to JsonChecks.check, and a parse failure passes
                // null there; the body stays null, so no callback fires.
                case 3841:
                    String switchJson = ByteUtils.bytesToString(b);
                    try {
                        item = JsonHelper.gson.fromJson(switchJson, HsBaseEntry.class);
                    } catch (Exception e) {
                        Log.e("jsonUtil", "Exception---stringToObject--fail--" + e.getMessage());
                        item = null;
                    }
                    JsonChecks.check(item);
                    e6Response.setBody(null);
                    break;
                case 3846:
                    String appStateText = ByteUtils.bytesToString(b);
                    SobLog2.log(channel.tag, "TYPE_GET_WATCH_APP_STATE--" + appStateText);
                    e6Response.setBody(appStateText);
                    break;
                // The status is the first byte, read as unsigned. State 2 makes the channel resend
                // phone info, and every state is delivered as the body.
                case 4098:
                    SobLog2.log(channel.tag, "TYPE_SET_PHONEINFO--" + ByteUtils.toHexString(b));
                    int phoneInfoState = b[0] & 255;
                    if (phoneInfoState == 2) {
                        DeviceChannel.syncPhoneInfo(channel);
                    }
                    e6Response.setBody(phoneInfoState);
                    break;
                // When the first byte is 1, the remaining bytes are formatted as upper-case hex
                // pairs joined by colons and stored in the lazily created MacAddressHolder
                // singleton, then phone info is resent. For example, 01 AA BB CC DD EE FF gives
                // AA:BB:CC:DD:EE:FF. No body is set in either branch, so no callback fires.
                case 4101:
                    SobLog2.log(channel.tag, "TYPE_PAIR_SUCCESS--" + ByteUtils.toHexString(b));
                    if ((b[0] & 255) == 1) {
                        byte[] macBytes = new byte[b.length - 1];
                        System.arraycopy(b, 1, macBytes, 0, macBytes.length);
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < macBytes.length; i++) {
                            // With %x, a negative Byte is printed as its unsigned value, so -86
                            // prints aa and is upper-cased to AA.
                            stringBuffer.append(String.format("%02x", Byte.valueOf(macBytes[i])).toUpperCase());
                            if (i != macBytes.length - 1) {
                                stringBuffer.append(":");
                            }
                        }
                        if (MacAddressHolder.instance == null) {
                            MacAddressHolder.instance = new MacAddressHolder();
                        }
                        MacAddressHolder.instance.setMacAddress(stringBuffer.toString());
                        DeviceChannel.syncPhoneInfo(channel);
                        break;
                    }
                    break;
                case 4357:
                    SobLog2.log(channel.tag, "TYPE_SURE_PAIR--" + ByteUtils.toHexString(b));
                    int surePairState = b[0] & 255;
                    if (surePairState == 2) {
                        PairManager.getInstance();
                        throw null;
                    } else if (surePairState == 1) {
                        PairManager.getInstance();
                        PairManager.confirmPair();
                        throw null;
                    }
                    break;
                // The first byte, read as unsigned, becomes the body.
                case 4613:
                    int unbindState = b[0] & 255;
                    SobLog2.log(channel.tag, "TYPE_UNDUND_STATE--" + unbindState);
                    e6Response.setBody(unbindState);
                    break;
                case 5889:
                    int dialId = ByteUtils.bytesToInt(b);
                    SobLog2.log(channel.tag, "TYPE_GET_NOW_DIALID--" + dialId);
                    e6Response.setBody(dialId);
                    break;
                // A fixed three-byte layout: brightness, duration, then the raising flag, which is
                // true only when that byte is 1.
                case 6657:
                    HsScreenValue2 screenValue = new HsScreenValue2();
                    screenValue.brightness = b[0] & 255;
                    screenValue.duration = b[1] & 255;
                    screenValue.raising = (b[2] & 255) == 1;
                    e6Response.setBody(screenValue);
                    break;
                // Five unsigned bytes in order: volume, ringtone, media, then the ring and
                // vibration switches, each on only when its byte is exactly 1.
                case 7169:
                    HsSoundValue2 soundValue = new HsSoundValue2();
                    soundValue.volume = b[0] & 255;
                    soundValue.ringtone = b[1] & 255;
                    soundValue.media = b[2] & 255;
                    soundValue.ringSwitch = (b[3] & 255) == 1;
                    soundValue.vibrationSwitch = (b[4] & 255) == 1;
                    e6Response.setBody(soundValue);
                    break;
                // Four bytes: duration, reminder flag (on only for 1), range and range value, each
                // read as unsigned.
                case 7681:
                    HsHeartRateValue2 heartRateValue = new HsHeartRateValue2();
                    heartRateValue.duration = b[0] & 255;
                    heartRateValue.remindOpen = (b[1] & 255) == 1;
                    heartRateValue.range = b[2] & 255;
                    heartRateValue.rangeValue = b[3] & 255;
                    e6Response.setBody(heartRateValue);
                    break;
                case 7937:
                    HsSyncFlag syncFlag = new HsSyncFlag();
                    byte b2 = b[0];
                    byte b1 = b[1];
                    byte b3 = b[2];
                    e6Response.setBody(syncFlag);
                    break;
                // Only states 0 and 1 become the body; any other value leaves it null, so the
                // callback is skipped.
                case 8961:
                    int gestureState = b[0] & 255;
                    SobLog2.log(channel.tag, "TYPE_OPEN_GESTURE_PHOTO--" + gestureState);
                    if (gestureState == 0 || gestureState == 1) {
                        e6Response.setBody(gestureState);
                    }
                    break;
                // A one-byte payload is a status, delivered as an unsigned body. A longer or empty
                // payload is treated as JSON and parsed into a LogRecord for JsonChecks.check. A
                // type 9988 message on channel 16, carrying ByteUtils.toBytes(2, 1), is then sent
                // without a callback, and that branch sets no body.
                case 9732:
                    SobLog2.log(channel.tag, "TYPE_RECEIVER_LOG_INFO--" + ByteUtils.toHexString(b));
                    if (b.length == 1) {
                        e6Response.setBody(b[0] & 255);
                        break;
                    } else {
                        String logJson = ByteUtils.bytesToString(b);
                        SobLog2.log(channel.tag, "TYPE_RECEIVER_LOG_INFO--" + logJson);
                        LogRecord logRecord;
                        try {
                            logRecord = JsonHelper.gson.fromJson(logJson, LogRecord.class);
                        } catch (Exception e) {
                            Log.e("jsonUtil", "Exception---stringToObject--fail--" + e.getMessage());
                            logRecord = null;
                        }
                        JsonChecks.check(logRecord);
                        FileTransfer.getInstance();
                        MessageSender sender = MessageSender.getInstance();
                        MsgE6Body msgE6Body = new MsgE6Body();
                        msgE6Body.setChannel(16);
                        msgE6Body.setType(9988);
                        msgE6Body.setData(ByteUtils.toBytes(2, 1));
                        sender.send(msgE6Body, null);
                        break;
                    }
                case 10497:
                    HsStatusFlag statusFlag = new HsStatusFlag();
                    byte b7 = b[0];
                    byte b6 = b[1];
                    byte b8 = b[2];
                    byte b9 = b[3];
                    byte b10 = b[4];
                    byte b11 = b[5];
                    SobLog2.log(channel.tag, "TYPE_GET_SLEEP_REMINDER--" + new Gson().toJson(statusFlag));
                    e6Response.setBody(statusFlag);
                    break;
                case 10753:
                    HsRecordFlag recordFlag = new HsRecordFlag();
                    byte b12 = b[0];
                    byte[] typeData = new byte[b.length - 1];
                    System.arraycopy(b, 1, typeData, 0, typeData.length);
                    ArrayList<Integer> types = new ArrayList<>();
                    int typeCount = typeData.length / 2;
                    for (int i = 0; i < typeCount; i++) {
                        Log.i(channel.tag, i + "/" + typeCount);
                        byte[] typeArr = new byte[2];
                        System.arraycopy(typeData, i * 2, typeArr, 0, typeArr.length);
                        int dataType = ByteUtils.bytesToInt(typeArr);
                        types.add(dataType);
                    }
                    e6Response.setBody(recordFlag);
                    break;
                case 11009:
                    byte[] statusArr = new byte[4];
                    System.arraycopy(b, 0, statusArr, 0, 4);
                    HsDeviceFlag deviceFlag = new HsDeviceFlag();
                    ByteUtils.bytesToInt(statusArr);
                    byte b13 = b[6];
                    byte b14 = b[4];
                    byte b15 = b[5];
                    e6Response.setBody(deviceFlag);
                    break;
                case 11265:
                    HsSettingsFlag settingsFlag = new HsSettingsFlag();
                    byte[] settingsArr = new byte[2];
                    System.arraycopy(b, 0, settingsArr, 0, 2);
                    ByteUtils.bytesToInt(settingsArr);
                    byte b16 = b[2];
                    byte b17 = b[3];
                    byte b18 = b[4];
                    byte b19 = b[5];
                    byte b20 = b[6];
                    byte b21 = b[7];
                    e6Response.setBody(settingsFlag);
                    break;
                // Sample types. The payload must be a whole number of five-byte records; otherwise
                // the list stays empty, but it is still delivered because an empty list is
                // non-null.
                case 16385:
                case 16641:
                case 17153:
                case 17409:
                case 17665:
                case 17921:
                case 18177:
                    ArrayList<HsValueItem2> items = new ArrayList<>();
                    // each record: 4-byte timestamp (seconds) followed by 1 value byte
                    if (b.length % 5 == 0) {
                        for (int offset = 0; offset < b.length; offset += 5) {
                            Log.i("getValueItem", "item--" + offset);
                            byte[] timeArr = new byte[4];
                            System.arraycopy(b, offset, timeArr, 0, 4);
                            byte valueByte = b[offset + 4];
                            // The timestamp in seconds is multiplied by 1000 for the formatter.
                            // For example, 86400 gives 1970-01-02 in UTC; the formatter uses the
                            // device's default time zone, so the date can shift by a day near
                            // midnight.
                            long time = ByteUtils.bytesToInt(timeArr);
                            String timeLog = "time--" + time;
                            if (!SobLog2.disabled) {
                                Log.i("getValueItem", timeLog);
                            }
                            int value = valueByte & 255;
                            String date = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(1000L * time));
                            HsValueItem2 valueItem = new HsValueItem2();
                            valueItem.date = date;
                            // Time and value are kept as decimal strings; for example, a value
                            // byte of 0xC8 becomes "200" because of the unsigned mask.
                            valueItem.time = "" + time;
                            valueItem.value = "" + value;
                            items.add(valueItem);
                        }
                    }
                    e6Response.setBody(items);
                    break;
                // Notifies the channel's eph listener only if one is set; no body, so no callback.
                case 16389:
                    SobLog2.log(channel.tag, "TYPE_GET_EPH--");
                    if (channel.ephListener != null) {
                        channel.ephListener.onGetEph();
                    }
                    break;
                // The same pattern as alarms, but the array key is recs and each element becomes
                // an HsBaseItem; a JSONException leaves the body null.
                case 18689:
                    String sportsJson = ByteUtils.bytesToString(b);
                    SobLog2.log(channel.tag, "sports--" + sportsJson);
                    try {
                        String recsJson = new JSONObject(sportsJson).getJSONArray("recs").toString();
                        ArrayList<HsBaseItem> sportItems = new ArrayList<>();
                        if (!TextUtils.isEmpty(recsJson)) {
                            for (JsonElement element : new JsonParser().parse(recsJson).getAsJsonArray()) {
                                sportItems.add(JsonHelper.gson.fromJson(element, HsBaseItem.class));
                            }
                        }
                        e6Response.setBody(sportItems);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        SobLog2.log(channel.tag, "JSONException--" + e.getMessage());
                    }
                    break;
                // An empty payload, or one whose first byte is 0, yields an empty list at once,
                // and that list is still delivered. Otherwise the first byte is dropped and the
                // rest is split into packets.
                case 19201:
                    SobLog2.log("getSleepItem", "content-" + ByteUtils.toHexString(b) + "--len-" + b.length);
                    ArrayList<HsModeFlag> modeFlags = new ArrayList<>();
                    if (b.length == 0 || (b[0] & 255) == 0) {
                        e6Response.setBody(modeFlags);
                        break;
                    }
                    byte[] sleepData = new byte[b.length - 1];
                    System.arraycopy(b, 1, sleepData, 0, sleepData.length);
                    ArrayList<byte[]> modeDataList = new ArrayList<>();
                    int currentPacketIndex = 0;
                    // packets are prefixed with a 2-byte length
                    while (currentPacketIndex + 2 <= sleepData.length) {
                        byte[] byteLenArr = new byte[2];
                        System.arraycopy(sleepData, currentPacketIndex, byteLenArr, 0, byteLenArr.length);
                        int nextPacketLen = ByteUtils.bytesToInt(byteLenArr);
                        SobLog2.log("getSleepItem", "dataLen-" + nextPacketLen);
                        // The loop stops at the first length that would run past the buffer, so
                        // truncated trailing data is dropped. For example, with 10 bytes at index
                        // 0, a length of 9 fails because only 8 remain after the prefix.
                        if (nextPacketLen < 0 || nextPacketLen > sleepData.length - currentPacketIndex - 2) {
                            break;
                        }
                        byte[] dataArr = new byte[nextPacketLen];
                        System.arraycopy(sleepData, currentPacketIndex + 2, dataArr, 0, dataArr.length);
                        // Advances past the prefix and the body; a zero length still moves forward
                        // by 2, so the loop always ends.
                        currentPacketIndex += nextPacketLen + 2;
                        modeDataList.add(dataArr);
                    }
                    for (byte[] modeData : modeDataList) {
                        SobLog2.log("getSleepItem", "datasss--" + ByteUtils.toHexString(modeData));
                        // Packets shorter than 12 bytes are skipped because bytes 0 to 11 are read
                        // below without further checks.
                        if (modeData.length < 12) {
                            continue;
                        }
                        HsModeFlag modeFlag = new HsModeFlag();
                        byte b24 = modeData[0];
                        int modeType = modeData[1] & 255;
                        SobLog2.log("getSleepItem", "sleepType--" + modeType);
                        byte[] startTimeArr = new byte[4];
                        System.arraycopy(modeData, 2, startTimeArr, 0, startTimeArr.length);
                        byte[] endTimeArr = new byte[4];
                        System.arraycopy(modeData, 6, endTimeArr, 0, endTimeArr.length);
                        int startTime = ByteUtils.bytesToInt(startTimeArr);
                        int endTime = ByteUtils.bytesToInt(endTimeArr);

                        byte b26 = modeData[10];
                        byte b27 = modeData[11];

                        if (modeType == 1 && modeData.length >= 20) {
                            byte b28 = modeData[12];
                            byte b29 = modeData[13];
                            byte b30 = modeData[14];
                            byte b31 = modeData[15];
                            byte b32 = modeData[16];
                            byte b33 = modeData[17];
                            byte b34 = modeData[18];
                            byte b35 = modeData[19];
                            byte[] paceTimeArr = new byte[modeData.length - 20];
                            if (paceTimeArr.length > 0) {
                                System.arraycopy(modeData, 20, paceTimeArr, 0, paceTimeArr.length);
                                ArrayList<HsTimeFlag> timeFlags = new ArrayList<>();
                                if (paceTimeArr.length % 5 == 0) {
                                    ArrayList<byte[]> paceArrayList = new ArrayList<>();

                                    for (int k = 0; k < paceTimeArr.length; k += 5) {
                                        byte[] timeArr = new byte[4];
                                        System.arraycopy(paceTimeArr, k, timeArr, 0, timeArr.length);
                                        byte dataB = paceTimeArr[k + 4];

                                        int timeStamp = ByteUtils.bytesToInt(timeArr);

                                        HsTimeFlag timeFlag = new HsTimeFlag();

                                        timeFlags.add(timeFlag);
                                    }
                                }
                            }
                        }

                        // Each packet of 12 or more bytes adds one HsModeFlag, so the list size
                        // equals the count of such packets.
                        modeFlags.add(modeFlag);
                    }
                    e6Response.setBody(modeFlags);
                    break;
                // Logs the mode byte and sets no body, so no callback fires; payloads shorter than
                // three bytes throw during the two-byte copy from offset 1.
                case 20485:
                    int mode = b[0] & 255;
                    byte[] durationArr = new byte[2];
                    System.arraycopy(b, 1, durationArr, 0, durationArr.length);
                    int duration = ByteUtils.bytesToInt(durationArr);
                    SobLog2.log(channel.tag, "TYPE_SPORT_STATE--" + mode);
                    break;
                // Removes pending message 103 from FileTransfer's handler when that handler
                // exists; no body is set.
                case 25349:
                    Handler handler = FileTransfer.getInstance().handler;
                    if (handler != null) {
                        handler.removeMessages(103);
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Dispatches only when a callback is registered for this exact type and the body is
            // non-null. The callback is looked up with get, not removed, and the cast assumes
            // every value in the map is an OnE6MsgSendCallBack.
            if (channel.callbacks.containsKey(rawMessage.type) && e6Response.getBody() != null) {
                ((OnE6MsgSendCallBack) channel.callbacks.get(rawMessage.type)).onResponse(e6Response);
            }
        }
    }

}
