/*
 * Keeps one shared instance that moves files over BLE between the phone and a device, both ways.
 * Outgoing flows (firmware, market dials, custom dial backgrounds, MP3 and ephemeris files) send a
 * description message on channel E0 through BleMsgSendHandler and load the file bytes into
 * sendDatas. When the device replies 1, splitData cuts that buffer into MTU-sized packets and
 * posts MSG_SENDFILE to a private looper thread, which writes the packets one at a time through
 * BleHandle. The device's receive result then comes in through setSendState, which sends an LRC of
 * the buffer; cancle reports the outcome and resets the shared fields. Incoming device logs go
 * through setLogInfo and addLogContent, which gather chunks in contents until the announced size
 * is reached and then write the file under the SDK path.
 */
package com.dalmeto.blesdk.hssdk.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.IFileReceiverCallback;
import com.dalmeto.blesdk.hssdk.callback.ISendFileListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.entity.HsLogInfo;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.entity.file.HsCustomDialSum;
import com.dalmeto.blesdk.hssdk.entity.file.HsEpoInfo;
import com.dalmeto.blesdk.hssdk.entity.file.HsMarketDialSum;
import com.dalmeto.blesdk.hssdk.entity.file.HsMp3Info;
import com.dalmeto.blesdk.hssdk.entity.file.OTAInfo;
import com.dalmeto.blesdk.hssdk.util.SobLog;
import com.dalmeto.blesdk.hssdk.util.SpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileHandler {

    /**
     * Created lazily by getInstance; later calls return the same object.
     */
    private static FileHandler sInstance;

    //固件升级信息
    public static final int TYPE_OTAINFO = 0x2004;
    //表盘相关(订阅)信息发送
    public static final int TYPE_SEND_DIAL_INFO = 0x2204;
    //文件传输校验信息反馈
    public static final int TYPE_SEND_FILE_CHECK = 0x2304;
    //表盘单个文件信息
    public static final int TYPE_SEND_ONE_DIAL_INFO = 0x2404;
    //日志接收完成回复
    public static final int TYPE_RECEIVER_ALL_LOG_INFO = 0x2804;

    private String TAG = "FileHandler";
    private ArrayList<byte[]> msgList = new ArrayList<>();

    private final int MSG = 0x65;
    private final int MSG_CHECKSENDMSG = 0x66;

    /**
     * True while an outgoing transfer runs. installMarketDial refuses to start while it is set,
     * and the packet loop checks it before each write and during each wait, so clearing it from
     * another thread stops the loop at its next check.
     */
    public volatile boolean isFileSendStart = false;
    /**
     * Set by the first log chunk and cleared on completion, timeout or closeReceiver;
     * closeReceiver reports a disconnect only while it is true.
     */
    public boolean isReceiverStart = false;

    /**
     * startOta sets 1 and installMarketDial sets 2; the reset branch of cancle puts it back to 0.
     * The value 2 lets a successful send keep its state so that a later install result can still
     * reach the listener.
     */
    private int fileType = 0;
    /**
     * Paths of the market dial files, walked by installPosition; setSendState announces the next
     * path after each file passes its check.
     */
    private List<String> dialFiles;
    private HsMarketDialSum hsDialSum;

    /**
     * Packets built by splitData and read by the looper thread; cancle clears the list while
     * holding its lock, and the loop reads it while holding the same lock.
     */
    private ArrayList<byte[]> sendArr = new ArrayList<>();
    private int installPosition = 0;


    /**
     * Whole payload of the current file. setSendState computes the LRC over it, so it must still
     * hold the file just sent when the device reports; it is null after cancle or a send timeout,
     * and setSendState then returns early.
     */
    private byte[] sendDatas;
    private ISendFileListener sendFileListener;

    /**
     * Log bytes received so far, checked against logInfo.getSize() after each chunk.
     */
    private byte[] contents = new byte[0];
    /**
     * Last progress percent reported, so the receive callback fires only when the whole-number
     * percent changes.
     */
    private int oldReceiverPro = -1;
    private IFileReceiverCallback iFileReceiverCallback;

    private HsLogInfo logInfo;

    private FileLooperThread fileLooperThread;
    /**
     * Assigned on the looper thread once run begins, so it is null until then; splitData,
     * setSendState and cancle post to it without a null check, while addLogContent checks it.
     */
    private Handler mFlieMsgHandle;

    private final int MSG_SENDFILE = 0x65;
    private final int MSG_CHECK_FILE_TIMEOUT = 0x66;

    private final int MSG_RECEIVER_FILE_TIMEOUT = 0x67;

    private int msgTimeInterval = 100;
    /**
     * Reset before each packet, set from BleHandle's write listener and polled by the looper
     * thread; msgSendRespose marks that a result arrived, and msgSendState holds whether that
     * write succeeded.
     */
    private volatile boolean msgSendRespose = false;
    private volatile boolean msgSendState = false;

    /**
     * fileLooperThread is always null at this point, so every new instance starts its own looper
     * thread. getInstance is the usual way to get the shared one.
     */
    public FileHandler() {
        SobLog.d(TAG, "-----FileHandler---creat--" + fileLooperThread);
        if (fileLooperThread == null) {
            fileLooperThread = new FileLooperThread();
            fileLooperThread.start();
        }
    }

    public static FileHandler getInstance() {
        if (sInstance == null) {
            synchronized (FileHandler.class) {
                if (sInstance == null) {
                    sInstance = new FileHandler();
                }
            }
        }
        return sInstance;
    }


    /**
     * Starts a looper thread only if this instance has none. After the constructor has run there
     * always is one, so the call then does nothing.
     */
    public void init() {
        if (fileLooperThread == null) {
            fileLooperThread = new FileLooperThread();
            fileLooperThread.start();
        }
    }

    /**
     * Announces one market dial file and loads its bytes. The payload is a 2-byte little-endian
     * uid, two 1-byte flags set to 1, a 1-byte name length, the name and a 4-byte file length; a
     * name "a.bin" gives 2+1+1+1+5+4 = 14 bytes. This runs for the first file once the dial info
     * is accepted, and setSendState calls it again for each later file.
     */
    private void sendDialInfo(HsMarketDialSum dialSum, String dialFilePath) {
        byte[] bytes;
        byte[] uidBytes;
        byte[] flagBytes;
        byte[] flagBytes2;
        byte[] nameLenBytes;
        byte[] nameBytes;
        byte[] sizeBuytes;
        File file = new File(dialFilePath);
        
        uidBytes = ByteTools.little_intToByte(dialSum.getUid(), 2);
        flagBytes = ByteTools.little_intToByte(1, 1);
        flagBytes2 = ByteTools.little_intToByte(1, 1);
        // The name is encoded in the platform default charset, and its length is counted in bytes;
        // it must fit in one byte.
        nameBytes = file.getName().getBytes();
        nameLenBytes = ByteTools.little_intToByte(nameBytes.length, 1);
        sizeBuytes = ByteTools.little_intToByte((int) file.length(), 4);

        bytes = ByteTools.concatAll(uidBytes, flagBytes, flagBytes2, nameLenBytes, nameBytes, sizeBuytes);

        MsgBody sendBody = new MsgBody();
        sendBody.setChannel(MsgBody.CHANNEL_E0);
        sendBody.setType(TYPE_SEND_ONE_DIAL_INFO);
        sendBody.setData(bytes);

        // The buffer is filled before the announcement goes out, so it already holds the file when
        // the reply of 1 calls splitData.
        sendDatas = new byte[(int) file.length()];
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(sendDatas);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e1.getMessage());
        } catch (IOException e2) {
            e2.printStackTrace();
            SobLog.d(TAG, "IOException--" + e2.getMessage());
        }
        SobLog.d(TAG, "sendDatas-len-" + sendDatas.length);

        // Only a reply body of exactly 1 starts the packet transfer. A failure or any other reply
        // changes no state here.
        BleMsgSendHandler.getInstance().sendMsg(sendBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    splitData();
                }
            }
        });
    }

    /**
     * Splits sendDatas by ceiling division. For 500 bytes at an MTU of 180, 500/180 = 2 with a
     * remainder of 140, so three packets of 180, 180 and 140 bytes; for 360 bytes it gives two
     * full packets.
     */
    private void splitData() {
        if (sendDatas == null || sendDatas.length == 0) {
            SobLog.d(TAG, "sendDatas is null");
            return;
        }
        // Custom dial, OTA, MP3 and ephemeris flows do not set the flag themselves, and the looper
        // loop runs only while it is true, so it is set here.
        isFileSendStart = true;
        int mtu = BleMsgSendHandler.getInstance().getMtu();
        int packageSize = sendDatas.length / mtu;
        if (sendDatas.length % mtu != 0) {
            packageSize += 1;
        }
        sendArr.clear();
        for (int i = 0; i < packageSize; i++) {
            byte[] arr = new byte[mtu];
            // Only the last packet is shorter, and only when the length is not a multiple of the
            // MTU.
            if (sendDatas.length % mtu != 0 && i == packageSize - 1) {
                arr = new byte[sendDatas.length % mtu];
            }
            System.arraycopy(sendDatas, i * mtu, arr, 0, arr.length);
            sendArr.add(arr);
        }

        SobLog.d(TAG, "sendDatas size-" + sendArr.size() + "-mtu-" + mtu + "-lastsize-" + sendArr.get(sendArr.size() - 1).length);
        // Dropping any queued pass first leaves exactly one pass pending for the new packet list.
        mFlieMsgHandle.removeMessages(MSG_SENDFILE);
        mFlieMsgHandle.sendEmptyMessage(MSG_SENDFILE);
    }

    /**
     * Asks the device for its exception log. A reply of 1 produces no callback here. A reply of 2
     * reports state 4 with a no-log-file message, and any other code reports state 4 with a
     * verification-failure message.
     */
    public void getDeviceLog(IFileReceiverCallback iFileReceiverCallback) {
        this.iFileReceiverCallback = iFileReceiverCallback;
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E0);
        msgBody.setType(MsgBody.TYPE_GET_EXCLOG);
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onResponse(MsgResponse msgResponse) {
                // A null body returns before the int cast, which would otherwise throw.
                if (msgResponse.getBody() == null) {
                    return;
                }
                int code = (int) msgResponse.getBody();
                if (code != 1) {
                    String errorInfo;
                    if (code == 2) {
                        errorInfo = "暂无日志文件";

                    } else {
                        errorInfo = "设备校验失败";
                    }
                    if (iFileReceiverCallback != null) {
                        iFileReceiverCallback.onFileSendStateChange(4, errorInfo);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
            }
        });
    }


    /**
     * 安装市场表盘
     */
    public void installMarketDial(final HsMarketDialSum dialSum, List<String> filePaths) {
        if (isFileSendStart) {
            SobLog.d(TAG, "正在发送文件--");
            return;
        }
        // The file list is taken as given; only the first path is checked for existence below, and
        // later paths are read when setSendState reaches them.
        dialFiles = filePaths;
        isFileSendStart = true;
        installPosition = 0;

        String dialFilePath = dialFiles.get(installPosition);

        SobLog.d(TAG, "installMarketDial--" + new Gson().toJson(dialSum) + "--" + dialFilePath);

        File file = new File(dialFilePath);
        if (!file.exists()) {
            SobLog.d(TAG, "installMarketDial--文件不存在");
            isFileSendStart = false;
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                        "文件不存在");
            }
            return;
        }
        // With exactly one file, the topic name becomes that file's name, overwriting the value in
        // dialSum before it is encoded.
        if(filePaths.size()==1) {
            dialSum.setTopicName(file.getName());
        }
        hsDialSum = dialSum;
        SobLog.d(TAG, "installMarketDial--" + new Gson().toJson(dialSum) + "--" + dialFilePath);
        // Marks the market-dial flow, so a later cancle(1) keeps its state while it waits for the
        // install result.
        fileType = 2;
        byte[] bytes;
        byte[] uidBytes;
        byte[] typeNameLenBytes;
        byte[] typeNameBytes;
        byte[] sizeBuytes;

        // The payload is a 2-byte uid, a 1-byte topic-name length, the name and a 1-byte file
        // count; topic "ab" with count 3 gives 2+1+2+1 = 6 bytes.
        uidBytes = ByteTools.little_intToByte(dialSum.getUid(), 2);
        typeNameBytes = dialSum.getTopicName().getBytes();
        typeNameLenBytes = ByteTools.little_intToByte(typeNameBytes.length, 1);
        sizeBuytes = ByteTools.little_intToByte(dialSum.getCount(), 1);

        bytes = ByteTools.concatAll(uidBytes, typeNameLenBytes, typeNameBytes, sizeBuytes);

        MsgBody sendBody = new MsgBody();
        sendBody.setChannel(MsgBody.CHANNEL_E0);
        sendBody.setType(TYPE_SEND_DIAL_INFO);
        sendBody.setData(bytes);

        BleMsgSendHandler.getInstance().sendMsg(sendBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Code 0 matches none of the listener branches in cancle but still takes its reset
                // branch, which clears isFileSendStart; the failure is then reported separately
                // here.
                cancle(0);
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                            "配置信息发送失败-" + errorMsg);
                }
            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    sendDialInfo(dialSum, dialFilePath);
                } else {
                    cancle(0);
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                                "表端解析失败");
                    }
                }
            }
        });
    }


    /**
     * 自定义表盘
     */
    public void installCustomDial(HsCustomDialSum dialSum, List<String> bgFilePaths) {

        byte[] bytes;
        byte[] uidBytes = ByteTools.little_intToByte(dialSum.getUid(), 2);
        byte[] elTypeBytes = ByteTools.little_intToByte(dialSum.getElty(), 1);
        byte[] tmTypeBytes = ByteTools.little_intToByte(dialSum.getTmty(), 1);
        byte[] fontBytes = ByteTools.little_intToByte(dialSum.getFont(), 1);
        byte[] countBytes = ByteTools.little_intToByte(dialSum.getCount(), 1);

        bytes = ByteTools.concatAll(uidBytes, elTypeBytes, tmTypeBytes, fontBytes, countBytes);

        MsgBody sendBody = new MsgBody();
        sendBody.setChannel(MsgBody.CHANNEL_E0);
        sendBody.setType(TYPE_SEND_DIAL_INFO);
        sendBody.setData(bytes);

        // The backgrounds are read into sendDatas, one after the other, before the info message
        // goes out. When the device accepts the info, splitData sends from this buffer.
        sendDatas = new byte[0];
        for (String bgFilePath : bgFilePaths) {
            File file = new File(bgFilePath);
            // Each background is appended to the same buffer, so files of 1000 and 800 bytes go
            // out as one 1800-byte stream checked by a single LRC.
            byte[] bgDatas = new byte[(int) file.length()];
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                fileInputStream.read(bgDatas);
            } catch (IOException e) {
                e.printStackTrace();
                SobLog.d(TAG, "IOException--" + e.getMessage());
            }
            sendDatas = ByteTools.concatAll(sendDatas, bgDatas);
        }

        BleMsgSendHandler.getInstance().sendMsg(sendBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    splitData();
                }
            }
        });
    }


    /**
     * 表端接收结果，成功后发送校验信息，
     * 校验通过后继续发送下一个表盘文件或结束发送
     */
    public void setSendState(int state) {
        // Removing the check timeout first keeps MSG_CHECK_FILE_TIMEOUT from firing after the
        // device has answered.
        mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
        if (sendDatas == null) {
            return;
        }
        SobLog.d(TAG, "setSendState--" + sendDatas.length);

        byte[] bytes = new byte[1];
        byte lrc = 0x0;
        // State 1 sends a one-byte LRC of the whole buffer. A device reply of 1 moves on to the
        // next dial file or ends with cancle(1). Any other reply gives cancle(4), a failed send
        // gives cancle(6), and a state other than 1 gives cancle(5).
        if (state == 1) {
            lrc = ByteTools.getLRC(sendDatas);
            MsgBody msgBody = new MsgBody();
            msgBody.setChannel(MsgBody.CHANNEL_E0);
            msgBody.setType(TYPE_SEND_FILE_CHECK);
            bytes[0] = lrc;
            msgBody.setData(bytes);
            BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    cancle(6);
                }

                @Override
                public void onResponse(MsgResponse msgResponse) {
                    if ((Integer) (msgResponse.getBody()) == 1) {
                        // With three files, positions 0 and 1 advance to the next file and
                        // position 2 ends the transfer. Transfers without a dial list have
                        // dialFiles null and end at once.
                        if (dialFiles != null && installPosition < dialFiles.size() - 1) {
                            installPosition++;
                            sendDialInfo(hsDialSum, dialFiles.get(installPosition));
                        } else {
                            cancle(1);
                        }
                    } else {
                        SobLog.d(TAG, "表端校验失败");
                        cancle(4);
                    }
                }
            });
        } else {
            SobLog.d(TAG, "表端接收失败");
            cancle(5);
        }
    }


    /**
     * Each chunk first removes the pending receive timeout. Chunks that arrive while logInfo is
     * null are dropped.
     */
    public void addLogContent(byte[] contentLog) {
        if (mFlieMsgHandle != null) {
            mFlieMsgHandle.removeMessages(MSG_RECEIVER_FILE_TIMEOUT);
        }
        if (logInfo == null) {
            return;
        }
        isReceiverStart = true;
        contents = ByteTools.concatAll(contents, contentLog);
        float ll = contents.length;
        // Percent of the announced size received so far; 2500 of 10000 bytes gives 25.
        int pr = (int) ((float) ll / (float) logInfo.getSize() * 100);
        SobLog.d(TAG, "-addLogContent--接收大小---" + contents.length + "/" + logInfo.getSize());
        if (iFileReceiverCallback != null) {
            if (oldReceiverPro != pr) {
                oldReceiverPro = pr;
                iFileReceiverCallback.onProgressChange("" + logInfo.getIndex() + "/" + logInfo.getCount() + "-进度:" + pr);
            }
        }
        // Only an exact size match completes the log. Otherwise the 10-second timeout is armed
        // again after each chunk, so a gap longer than that drops the partial log through
        // MSG_RECEIVER_FILE_TIMEOUT.
        if (contents.length == logInfo.getSize()) {
            saveLog(contents);
            MsgBody msgBody = new MsgBody();
            msgBody.setChannel(MsgBody.CHANNEL_E0);
            msgBody.setType(TYPE_RECEIVER_ALL_LOG_INFO);
            byte[] bytes = ByteTools.little_intToByte(1, 1);
            msgBody.setData(bytes);
            // The completion reply is sent with no callback; the fields are then reset so the next
            // log starts empty.
            BleMsgSendHandler.getInstance().sendMsg(msgBody, null);
            isReceiverStart = false;
            contents = new byte[0];
            logInfo = null;
        } else {
            mFlieMsgHandle.sendEmptyMessageDelayed(MSG_RECEIVER_FILE_TIMEOUT, 10000);
        }
    }


    /**
     * Writes the finished log to the log directory under the SDK path and reports state 3 with the
     * path on success, or state 4 with the exception message on any failure.
     */
    public void saveLog(byte[] datas) {
        if (logInfo == null) {
            return;
        }
        String logDirPath = SpUtils.getInstance().getSdkPath() + "log/";
        String savePath = logDirPath + logInfo.getName();
        try {
            File logDir = new File(logDirPath).getCanonicalFile();
            File logFile = new File(savePath).getCanonicalFile();
            // Both paths are made canonical, and the file must lie strictly inside the log
            // directory. A name such as "../x" resolves next to that directory, and an empty name
            // resolves to the directory itself; both throw here and are reported as state 4.
            if (!logFile.getPath().startsWith(logDir.getPath() + File.separator)) {
                throw new IOException("invalid log file name: " + logInfo.getName());
            }
            try (OutputStream os = new FileOutputStream(logFile)) {
                os.write(datas, 0, datas.length);
                os.flush();
            }
            if (iFileReceiverCallback != null) {
                iFileReceiverCallback.onFileSendStateChange(3, savePath);
            }
        } catch (Exception e) {
            SobLog.d(TAG, "saveLog--" + e.getMessage());
            if (iFileReceiverCallback != null) {
                iFileReceiverCallback.onFileSendStateChange(4, e.getMessage());
            }
        }

    }


    /**
     * Starts a firmware transfer. A missing or unreadable file is reported as STATE_FAIL and
     * returns before anything is sent. The announcement carries the OTAInfo serialized to JSON by
     * Gson, and a reply of 1 starts splitData before STATE_SENDING is reported.
     */
    public void startOta(String filePath, OTAInfo otaInfo) {
        MsgBody sendBody = new MsgBody();
        sendBody.setChannel(MsgBody.CHANNEL_E0);
        sendBody.setType(TYPE_OTAINFO);

        File file = new File(filePath);
        if (!file.exists()) {
            SobLog.d(TAG, "startOta--文件不存在");
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                        "文件不存在");
            }
            return;
        }
        fileType = 1;
        sendDatas = new byte[(int) file.length()];
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(sendDatas);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e1.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败-" + e1.getMessage());
            }
            return;
        } catch (IOException e2) {
            e2.printStackTrace();
            SobLog.d(TAG, "IOException--" + e2.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败-" + e2.getMessage());
            }
            return;
        }
        SobLog.d(TAG, "startOta--" + sendDatas.length);
        // The JSON string is converted to bytes in the platform default charset.
        sendBody.setData(new Gson().toJson(otaInfo).getBytes());

        BleMsgSendHandler.getInstance().sendMsg(sendBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                            "配置信息发送失败-" + errorMsg);
                }
            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    SobLog.d(TAG, "解析成功--");
                    splitData();
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_SENDING,
                                "发送中");
                    }
                } else {
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                                "表端解析失败");
                    }
                }
            }
        });
    }

    /**
     * 结束发送并通知结果
     */
    public void cancle(int code) {
        // The listener hears a result only while isFileSendStart is true, so a call after a reset
        // reports nothing. Codes other than 1 to 8, such as 0, notify nobody.
        if (sendFileListener != null && isFileSendStart) {
            if (code == 1) {
                sendFileListener.onStateChange(ISendFileListener.STATE_SUCCESS, "发送成功");
            } else if (code == 2) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,连接中断");

            } else if (code == 3) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,主动停止");

            } else if (code == 4) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,表端校验失败");

            } else if (code == 5) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "表端接收失败");

            } else if (code == 6) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "校验信息发送失败");

            } else if (code == 7) {
                // The flag is cleared before notifying, and code 7 then also takes the reset
                // branch below, because only code 1 skips it.
                isFileSendStart=false;
                sendFileListener.onStateChange(ISendFileListener.STATE_INSTALLED, "表盘安装成功");

            } else if (code == 8) {
                sendFileListener.onStateChange(ISendFileListener.STATE_INSTALL_FAIL, "表盘安装失败");

            }
        }

        if (code == 1 && fileType == 2) {
            //市场表盘发送完成，等待安装结果
            SobLog.d(TAG, "表盘发送完成--还未安装--");

        } else {
            // Every call except code 1 on a market dial stops any queued packet pass and clears
            // all outgoing state. In the skipped case isFileSendStart stays true, so a later code
            // 7 or 8 still reaches the listener.
            mFlieMsgHandle.removeMessages(MSG_SENDFILE);
            isFileSendStart = false;
            sendDatas = null;
            synchronized (sendArr) {
                sendArr.clear();
            }
            fileType = 0;
            hsDialSum = null;
            installPosition = 0;
            dialFiles = null;
        }

    }

    /**
     * 关闭日志接收
     */
    public void closeReceiver() {
        // Reports a disconnect only if a log was being received, then drops any partial data and
        // the log description.
        if (iFileReceiverCallback != null && isReceiverStart) {
            iFileReceiverCallback.onFileSendStateChange(4, "设备断开连接");
        }
        isReceiverStart = false;
        contents = new byte[0];
        logInfo = null;
    }

    /**
     * An inner class, so the handler it creates reads and writes the outer instance's fields
     * directly.
     */
    public class FileLooperThread extends Thread {
        private FileLooperThread() {
        }

        @Override
        public void run() {
            // Looper.prepare must run before the handler is built on this thread's looper;
            // Looper.loop then blocks and runs the messages.
            Looper.prepare();
            mFlieMsgHandle = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_SENDFILE:
                            SobLog.d(TAG, "MSG_CHECK_SENDFILEMSG---" + sendArr.size());
                            mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
                            if (sendArr.size() > 0 && isFileSendStart) {
                                // i is the index of the last packet confirmed as written; it
                                // starts at -1, so the first write is packet 0.
                                int i = -1;
                                //只有发送成功才前进到下一包，失败则重发当前包
                                while (i < sendArr.size() - 1) {
                                    if (!isFileSendStart) {
                                        break;
                                    }
                                    msgSendRespose = false;
                                    msgSendState = false;
                                    int sendSize = i + 1;
                                    SobLog.d(TAG, "sendSize--" + sendSize);
                                    // A new listener is registered for each packet, so the flags
                                    // it sets belong to the write that follows.
                                    BleHandle.getInstance().setOnSendStateChangeListener(new BleHandle.OnSendStateChangeListener() {
                                        @Override
                                        public void onSendStateRespose(boolean isSuccess) {
                                            msgSendState = isSuccess;
                                            msgSendRespose = true;
                                        }
                                    });
                                    byte[] packet;
                                    synchronized (sendArr) {
                                        // Checked while holding the lock because cancle may have
                                        // cleared the list; an index past the end ends the pass
                                        // instead of throwing.
                                        if (sendSize >= sendArr.size()) {
                                            break;
                                        }
                                        packet = sendArr.get(sendSize);
                                    }
                                    BleHandle.getInstance().deviceWrite(packet, 16, 0);
                                    // Polls every 30 ms on the looper thread itself. While it
                                    // waits, this handler can run no other message, including the
                                    // two timeout messages, so a write that never reports ends the
                                    // wait after 8 seconds and leaves the send to the timeout below.
                                    int waited = 0;
                                    while (!msgSendRespose && isFileSendStart && waited < 8000) {
                                        try {
                                            Thread.sleep(30L);
                                            waited += 30;
                                        } catch (InterruptedException e) {
                                            throw new RuntimeException(e);
                                        }

                                    }
                                    // No write result within the wait ends the pass; the check
                                    // timeout posted below then decides the outcome.
                                    if (!msgSendRespose) {
                                        break;
                                    }
                                    // A failed write leaves i unchanged, so the same packet is
                                    // written again on the next turn, with no retry count, until
                                    // it succeeds or isFileSendStart is cleared.
                                    if (msgSendState) {
                                        if (isFileSendStart) {
                                            // sendSize is the 0-based index of the packet just
                                            // written, so the last one reports 100.
                                            int pressPro = (int) (((float) (sendSize + 1) / (float) sendArr.size()) * 100);
                                            if (sendFileListener != null) {
                                                sendFileListener.onProgressChange(pressPro);
                                            }
                                        }
                                        i = sendSize;
                                    }
                                }
                                SobLog.d(TAG, "MSG_CHECK_SENDFILEMSG---over---" + sendArr.size());

                            }
                            if (isFileSendStart) {
                                // Once every packet is written, or a write gave no result, the
                                // device has 8 seconds to report its receive result. setSendState
                                // removes this timeout when that result arrives.
                                mFlieMsgHandle.sendEmptyMessageDelayed(MSG_CHECK_FILE_TIMEOUT, 8000);
                            }
                            break;
                        case MSG_CHECK_FILE_TIMEOUT:
                            // A send timeout clears the flag, the packets and the buffer and
                            // reports STATE_FAIL to any listener. fileType, dialFiles and
                            // installPosition stay as they were until the next cancle reset or the
                            // next flow sets them again.
                            mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
                            isFileSendStart = false;
                            sendArr.clear();
                            sendDatas = null;
                            if (sendFileListener != null) {
                                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                                        "发送超时");
                            }
                            SobLog.d(TAG, "STATE_FAIL--发送超时");
                            break;
                        case MSG_RECEIVER_FILE_TIMEOUT:
                            // A receive timeout drops the partial log and reports state 4 to the
                            // receive callback.
                            isReceiverStart = false;
                            contents = new byte[0];
                            logInfo = null;
                            if (iFileReceiverCallback != null) {
                                iFileReceiverCallback.onFileSendStateChange(4, "接收超时");
                            }

                            break;
                    }
                }
            };
            Looper.loop();
        }
    }


    /**
     * 发送MP3文件
     */
    public void sendMp3(String savePath, HsMp3Info hsMp3Info) {
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E0);
        msgBody.setType(MsgBody.TYPE_SYNC_MP3);

        File file = new File(savePath);
        if (!file.exists()) {
            SobLog.d(TAG, "sendMp3--文件不存在");
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件不存在");
            }
            return;
        }
        sendDatas = new byte[(int) file.length()];
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(sendDatas);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e1.getMessage());
        } catch (IOException e2) {
            e2.printStackTrace();
            SobLog.d(TAG, "IOException--" + e2.getMessage());
        }
        String turnSet = new Gson().toJson(hsMp3Info);
        msgBody.setData(turnSet.getBytes());
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                            "文件不存在" + "-" + errorCode + "-" + errorMsg);
                }
            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    splitData();
                }
            }
        });
    }

    /**
     * 设置日志信息
     */
    public void setLogInfo(HsLogInfo hsLogInfo) {
        // Stores the log description that addLogContent measures against. The reply carries 1 when
        // a description was given and 2 when it is null; a null value also makes addLogContent
        // drop later chunks.
        logInfo = hsLogInfo;
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E0);
        msgBody.setType(9988);
        if (hsLogInfo != null) {
            msgBody.setData(ByteTools.little_intToByte(1, 1));
        } else {
            msgBody.setData(ByteTools.little_intToByte(2, 1));
        }
        BleMsgSendHandler.getInstance().sendMsg(msgBody, null);
    }

    /**
     * 设置发送文件监听
     *
     * @param sendFileListener
     */
    public void setSendFileListener(ISendFileListener sendFileListener) {
        this.sendFileListener = sendFileListener;
    }

    /**
     * 星历文件发送
     */
    public void sendEpo(HsEpoInfo hsEpoInfo, HsMp3Info mp3Info) {
        // Announces one ephemeris file: a 1-byte file count, a 1-byte index, a 1-byte name length,
        // the name and a 4-byte data length. A name "e.dat" gives 1+1+1+5+4 = 12 bytes. A reply of
        // 1 starts splitData.
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E0);
        msgBody.setType(MsgBody.TYPE_SYNC_EPO);

        File file = new File(hsEpoInfo.getFilePath());
        if (!file.exists()) {
            SobLog.d(TAG, "sendEpo--文件不存在");
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL,
                        "文件不存在");
            }
            return;
        }

        sendDatas = new byte[(int) file.length()];
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(sendDatas);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e1.getMessage());
        } catch (IOException e2) {
            e2.printStackTrace();
            SobLog.d(TAG, "IOException--" + e2.getMessage());
        }

        //总个数
        byte[] fcountBuytes = ByteTools.little_intToByte(hsEpoInfo.getFileCount(), 1);
        //当前哪个
        byte[] findexBuytes = ByteTools.little_intToByte(hsEpoInfo.getFileIndex(), 1);
        //文件名
        byte[] fileNameBytes = file.getName().getBytes();
        byte[] fcountBuytesName = ByteTools.little_intToByte(fileNameBytes.length, 1);
        //文件长度
        byte[] fileLen = ByteTools.little_intToByte(sendDatas.length, 4);

        byte[] bytes = ByteTools.concatAll(fcountBuytes, findexBuytes, fcountBuytesName, fileNameBytes, fileLen);
        msgBody.setData(bytes);

        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onResponse(MsgResponse msgResponse) {
                if ((Integer) (msgResponse.getBody()) == 1) {
                    splitData();
                }
            }
        });
    }

    /**
     * Removes every run of digits, so "a12b3" becomes "ab". A null text throws from the matcher.
     */
    public String removeDigits(String text) {
        String regEx = "\\d+";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll("");
    }
}
