/*
 * Each transfer first installs its own listener on the file handler it uses, so starting a
 * transfer replaces the listener of the previous one on that handler. Ephemeris files are sent as
 * a chain in which each success starts the next file. release and cancleFileSend stop both
 * handlers, because the caller does not say which one is busy. Messages and replies are copied
 * field by field between the E6 types and the SDK's own types.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.ISendFileListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.data.BleMsgReceiverHandler;
import com.dalmeto.blesdk.hssdk.data.BleMsgSendHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandler;
import com.dalmeto.blesdk.hssdk.data.FileHandlerE6;
import com.dalmeto.blesdk.hssdk.data.bean.ReceiverData;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.entity.file.HsCustomDialSum;
import com.dalmeto.blesdk.hssdk.entity.file.HsEpoInfo;
import com.dalmeto.blesdk.hssdk.entity.file.OTAInfo;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6DiyDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6Mp3Info;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Response;
import com.dalmeto.blesdk.hssdk.file.entity.OTAE6Info;
import com.dalmeto.blesdk.hssdk.file.filecallback.BtMsgCallback;
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener;
import com.dalmeto.blesdk.hssdk.file.filecallback.IHSWearAPI;
import com.dalmeto.blesdk.hssdk.file.filecallback.OnE6MsgSendCallBack;
import com.dalmeto.blesdk.hssdk.file.filecallback.OnGetEphListener;
import com.dalmeto.blesdk.hssdk.util.BleDataUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The file channel's IHSWearAPI that HsFileAgentSdk creates. OTA and market dials go through
 * FileHandlerE6, MP3, ephemeris and DIY dials through FileHandler, and plain messages through
 * BleMsgSendHandler. Frames the watch sends on the file characteristic come in through the
 * BtMsgCallback that the app hands in.
 */
public class FileWearApi implements IHSWearAPI {
    /**
     * Null until setOnGetEphListener runs; a request for ephemeris that arrives while it is null
     * is dropped.
     */
    private OnGetEphListener onGetEphListener;

    @Override
    public void init(Context context) {
        // Only FileHandlerE6 is initialised here, and the context is not used.
        FileHandlerE6.getInstance().init();
    }

    @Override
    public void setMtu(int mtu) {
        // The MTU goes only to the message sender; neither file handler is given it here.
        BleMsgSendHandler.getInstance().setMtu(mtu);
    }

    @Override
    public void setOnGetEphListener(OnGetEphListener onGetEphListener) {
        this.onGetEphListener = onGetEphListener;
    }

    /**
     * The watch's request for ephemeris goes to the listener; every other frame to the SDK's parser.
     */
    @Override
    public void setBtMsgCallback(BtMsgCallback btMsgCallback) {
        btMsgCallback.setReceivedCallBack(data -> {
            // A frame that cannot be parsed (null) fails the test below and goes to the SDK's
            // parser unchanged.
            ReceiverData frame = BleDataUtil.anscyData(data);
            if (frame != null && frame.getType() == MsgE6Body.TYPE_GET_EPH) {
                // A request for ephemeris is not passed on to BleMsgReceiverHandler.
                if (onGetEphListener != null) onGetEphListener.onGetEph();
            } else {
                BleMsgReceiverHandler.getInstance().receiverData(data);
            }
        });
    }

    @Override
    public void sendMessage(MsgE6Body body, OnE6MsgSendCallBack callBack) {
        // Channel, port, type, data and file path are the only fields copied into the SDK's body.
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(body.getChannel());
        msgBody.setPort(body.getPort());
        msgBody.setType(body.getType());
        msgBody.setData(body.getData());
        msgBody.setFilePath(body.getFilePath());
        // With no callback, null is passed and no wrapper is made, so the result is not observed.
        BleMsgSendHandler.getInstance().sendMsg(msgBody, callBack == null ? null : new OnMsgSendCallBack() {
            @Override
            public void onResponse(MsgResponse msgResponse) {
                // Only the body is carried over into the E6 response.
                MsgE6Response response = new MsgE6Response();
                response.setBody(msgResponse.getBody());
                callBack.onResponse(response);
            }

            @Override
            public void onFailure(int errorID, String msg) {
                // Error 1001 is turned into the E6 disconnect code; any other id passes through
                // unchanged, so 5 stays 5.
                callBack.onFailure(errorID == 1001 ? OnE6MsgSendCallBack.CONNECT_DIS : errorID, msg);
            }
        });
    }

    /**
     * Ends a running transfer as broken off by the lost connection.
     */
    @Override
    public void release() {
        // Both handlers are cancelled with the same code, because either one may hold the running
        // transfer.
        FileHandlerE6.getInstance().cancle(2);
        FileHandler.getInstance().cancle(2);
    }

    @Override
    public void startOta(String filePath, OTAE6Info otaE6Info, IE6SendFileListener sendFileListener) {
        // The listener is set before the start call so the handler's first state change reaches
        // it.
        FileHandlerE6.getInstance().setSendFileListener(toSendFileListener(sendFileListener));
        Gson gson = new Gson();
        // The Gson round trip moves OTAE6Info into OTAInfo by matching JSON field names. A field
        // with no match is dropped, and one missing on the E6 side keeps Gson's default.
        FileHandlerE6.getInstance().startOta(filePath, gson.fromJson(gson.toJson(otaE6Info), OTAInfo.class));
    }

    @Override
    public void installMarketDial(HsE6MarketDialSum dialSum, List<String> dialFiles, IE6SendFileListener sendFileListener) {
        FileHandlerE6.getInstance().setSendFileListener(toSendFileListener(sendFileListener));
        FileHandlerE6.getInstance().installMarketDial(dialSum, dialFiles);
    }

    @Override
    public void installDiyDial(HsE6DiyDialSum dialSum, List<String> dialFiles, IE6SendFileListener sendFileListener) {
        // Fields are renamed for the older handler: powerIcon goes to elty, tvColor to font and
        // timeType to tmty.
        HsCustomDialSum customDialSum = new HsCustomDialSum();
        customDialSum.setUid(dialSum.getUid());
        customDialSum.setCount(dialSum.getCount());
        customDialSum.setElty(dialSum.getPowerIcon());
        customDialSum.setFont(dialSum.getTvColor());
        customDialSum.setTmty(dialSum.getTimeType());
        FileHandler.getInstance().setSendFileListener(toSendFileListener(sendFileListener));
        FileHandler.getInstance().installCustomDial(customDialSum, dialFiles);
    }

    /**
     * Neither file handler has a way to send an app, so this reports failure.
     */
    @Override
    public void installApp(String appPkg, String appFilePath, IE6SendFileListener sendFileListener) {
        // With a null listener, the call does nothing at all.
        if (sendFileListener != null) sendFileListener.onStateChange(IE6SendFileListener.STATE_FAIL, "不支持安装APP");
    }

    @Override
    public void sendMp3(String filePath, HsE6Mp3Info mp3Info, IE6SendFileListener sendFileListener) {
        FileHandler.getInstance().setSendFileListener(toSendFileListener(sendFileListener));
        FileHandler.getInstance().sendMp3(filePath, mp3Info);
    }

    /**
     * Sends every file of the map, one after the other; the next starts once the last succeeded.
     */
    @Override
    public void sendEph(HashMap<String, List<String>> ephFileMap, IE6SendFileListener sendFileListener) {
        // Keys are ignored, and files come in HashMap iteration order. For example, {a:[x,y],
        // b:[z]} gives three files whose order is not fixed.
        List<String> files = new ArrayList<>();
        for (List<String> paths : ephFileMap.values()) {
            files.addAll(paths);
        }
        // An empty map sends nothing and never calls the listener.
        if (!files.isEmpty()) sendEph(files, 0, sendFileListener);
    }

    private void sendEph(List<String> files, int index, IE6SendFileListener sendFileListener) {
        // Each file gets its own info with a zero-based index, so three files are sent as index 0,
        // 1 and 2, each with count 3.
        HsEpoInfo epoInfo = new HsEpoInfo();
        epoInfo.setFileCount(files.size());
        epoInfo.setFileIndex(index);
        epoInfo.setFilePath(files.get(index));
        FileHandler.getInstance().setSendFileListener(new ISendFileListener() {
            @Override
            public void onStateChange(int state, String message) {
                // Success on any file but the last starts the next file and is not forwarded. With
                // three files, only the success at index 2 reaches the caller. A failure is
                // forwarded and ends the chain, since no further file is started.
                if (state == STATE_SUCCESS && index < files.size() - 1) {
                    // FileHandler resets its state after this call, so the next file waits for it
                    new Handler(Looper.getMainLooper()).post(() -> sendEph(files, index + 1, sendFileListener));
                } else if (sendFileListener != null) {
                    sendFileListener.onStateChange(state, message);
                }
            }

            @Override
            public void onProgressChange(int progress) {
                // The file number is one-based, so progress p on index 1 of 3 is reported as (p,
                // 2, 3).
                if (sendFileListener != null) sendFileListener.onProgressChange(progress, index + 1, files.size());
            }
        });
        FileHandler.getInstance().sendEpo(epoInfo, null);
    }

    /**
     * Asks the watch to stop receiving and ends the transfer here at once.
     */
    @Override
    public void cancleFileSend(int channelType) {
        // The cancel request carries channelType as a single little-endian byte on the E6 channel.
        MsgE6Body body = new MsgE6Body();
        body.setChannel(MsgE6Body.CHANNEL_E6);
        body.setType(MsgE6Body.TYPE_CANCLE_SEND_FILE);
        body.setData(ByteTools.little_intToByte(channelType, 1));
        // It is sent with no callback, and both handlers are cancelled at once without waiting for
        // the watch's reply.
        sendMessage(body, null);
        FileHandlerE6.getInstance().cancle(3);
        FileHandler.getInstance().cancle(3);
    }

    /**
     * Progress goes on as a percentage, then the file's number and the count of files.
     */
    private static ISendFileListener toSendFileListener(IE6SendFileListener listener) {
        // A null listener stays null, so the handler is given no listener.
        if (listener == null) return null;
        return new ISendFileListener() {
            @Override
            public void onStateChange(int state, String message) {
                listener.onStateChange(state, message);
            }

            @Override
            public void onProgressChange(int progress) {
                // Single-file transfers always report file 1 of 1.
                listener.onProgressChange(progress, 1, 1);
            }
        };
    }
}
