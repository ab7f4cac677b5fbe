/*
 * Sends a file to a watch over BLE in framed packets: either one OTA image (startOta) or a list of
 * dial files (installMarketDial). Each transfer first sends a configuration MsgBody, and only a
 * response body of 1 lets splitData read, split and frame sendDatas into sendArr. splitData then
 * posts MSG_SENDFILE to a Handler on a dedicated looper thread, which writes the packets one by
 * one and waits for each write result from BleHandle. The watch's receive result comes back
 * through setSendState, which sends an LRC check and then either starts the next dial file or ends
 * the transfer through cancle. Callers and the looper thread share state through the instance
 * fields, several of them volatile.
 */
package com.dalmeto.blesdk.hssdk.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.ISendFileListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.MsgResponse;
import com.dalmeto.blesdk.hssdk.entity.file.HsMarketDialSum;
import com.dalmeto.blesdk.hssdk.entity.file.OTAInfo;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A single shared instance is handed out by getInstance, though the constructor is also public and
 * each construction starts its own looper thread.
 */
public class FileHandlerE6 {

    /**
     * Type codes set on MsgBody for the E6 channel: OTA info, dial summary, one dial file's info,
     * and the whole-file LRC check that setSendState sends.
     */
    public static final int TYPE_OTAINFO = 0X2004;
    public static final int TYPE_SEND_DIAL_INFO = 0X2204;
    public static final int TYPE_SEND_ONE_DIAL_INFO = 0X2404;
    public static final int TYPE_SEND_FILE_CHECK = 0X2304;

    private String TAG = "FileHandler";
    /**
     * Holds the whole file being sent, or null when idle; setSendState ignores results while it is
     * null, and cancle and the timeout clear it.
     */
    private byte[] sendDatas;
    private ISendFileListener sendFileListener;
    private ArrayList<byte[]> msgList = new ArrayList<byte[]>();
    private static FileHandlerE6 sInstance;
    private final int MSG = 0X65;
    private final int MSG_CHECKSENDMSG = 0X66;
    /**
     * Busy flag shared with the looper thread; clearing it makes the send loop stop at its next
     * check, including inside the 20 ms wait.
     */
    public volatile boolean isFileSendStart = false;
    /**
     * Assigned inside FileLooperThread.run, so it exists only once that thread has begun running.
     */
    private Handler mFlieMsgHandle;

    private int fileType = 0;//0无效，1OTA，2表盘

    /**
     * Framed packets built by splitData; the loop's read and cancle's clear both lock on this
     * list.
     */
    private ArrayList<byte[]> sendArr = new ArrayList<byte[]>();
    /**
     * Index of the packet being written, -1 before the first; lossPage rewinds it from another
     * thread.
     */
    private int sendSize;
    /**
     * Index into dialFiles of the dial file currently being sent.
     */
    private int installPosition = 0;
    /**
     * The two codes mFlieMsgHandle handles: start the packet loop, or fail the transfer after a
     * result never came.
     */
    private final int MSG_SENDFILE = 0X65;
    private final int MSG_CHECK_FILE_TIMEOUT = 0X66;
    private FileLooperThread fileLooperThread;
    private int msgTimeInterval = 100;
    /**
     * Set false before each write and true by the write-result callback; msgSendState carries that
     * result.
     */
    private volatile boolean msgSendRespose = false;
    private volatile boolean msgSendState = false;
    /**
     * While true, the wait loop keeps waiting even after a write result, until the 8 s limit;
     * lossPage clears it.
     */
    private boolean sendLoss = false;
    private boolean test = false;
    /**
     * Kept so setSendState can send the next dial file with the same summary.
     */
    private HsMarketDialSum hsDialSum;
    private List<String> dialFiles;

    public FileHandlerE6() {
        SobLog.d(TAG, "-----FileHandler---creat--" + fileLooperThread);
        if (null == fileLooperThread) {
            fileLooperThread = new FileLooperThread();
            fileLooperThread.start();
        }
    }

    /**
     * Checks again under the class lock so that two threads racing on the first call build only
     * one instance.
     */
    public static FileHandlerE6 getInstance() {

        if (null == sInstance) {
            synchronized (FileHandlerE6.class) {
                if (null == sInstance) {
                    sInstance = new FileHandlerE6();
                }
            }
        }
        return sInstance;
    }

    /**
     * Builds one file's info frame: 2-byte uid, picture count 1, delete flag 1, 1-byte name
     * length, name bytes, 4-byte file length. For a name "a.bin" that is 2+1+1+1+5+4 = 14 bytes.
     * The whole file is read into sendDatas before the frame is sent, so an accepting response can
     * split it straight away.
     */
    private void sendDialInfo(HsMarketDialSum dialSum, String path) {
        byte[] data = null;
        File file = new File(path);
        byte[] uid = ByteTools.little_intToByte(dialSum.getUid(), 2);
        byte[] picCount = ByteTools.little_intToByte(1, 1);
        byte[] delete = ByteTools.little_intToByte(1, 1);
        byte[] topicNameStr = file.getName().getBytes();
        byte[] nameLength = ByteTools.little_intToByte(topicNameStr.length, 1);
        byte[] fileLength = ByteTools.little_intToByte((int) file.length(), 4);
        data = ByteTools.concatAll(uid, picCount, delete, nameLength, topicNameStr, fileLength);

        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E6);
        msgBody.setType(TYPE_SEND_ONE_DIAL_INFO);
        msgBody.setData(data);
        // The buffer size comes from file.length() cast to int.
        sendDatas = new byte[(int) file.length()];

        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(sendDatas);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败");
            }
            // State 0 reports nothing more to the listener, but it still runs the full reset,
            // because only state 1 during a dial transfer skips it.
            cancle(0);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            SobLog.d(TAG, "IOException--" + e.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败");
            }
            cancle(0);
            return;
        }
        SobLog.d(TAG, "sendDatas-len-" + sendDatas.length);

        // A response body of 1 starts packetising. Any other body, or a send failure, reports
        // failure and resets.
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onResponse(MsgResponse response) {
                int state = (int) response.getBody();

                if (state == 1) {
                    splitData();
                } else {
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "表端解析失败");
                    }
                    cancle(0);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "配置信息发送失败-" + error);
                }
                cancle(0);
            }
        });
    }

    /**
     * Every frame is header 17 bytes (1+2+4+4+4+2) + payload + 1 LRC byte, so payload size is
     * getMtu() - 18 and a full frame equals the MTU. Example: getMtu 247 gives 229; a 500-byte
     * file gives 500/229 = 2 with remainder 42, so 3 packets carrying 229, 229 and 42 bytes.
     */
    private void splitData() {
        // An empty or missing file returns here without touching isFileSendStart or posting the
        // loop.
        if (sendDatas == null || sendDatas.length == 0) {
            SobLog.d(TAG, "sendDatas is null");
            return;
        }
        // The send loop only runs while this flag is true, so it must be set before the message is
        // posted.
        isFileSendStart = true;
        sendArr.clear();

        int mtu = BleMsgSendHandler.getInstance().getMtu() - 18;
        int packetCount = sendDatas.length / mtu;
        if (sendDatas.length % mtu != 0) {
            packetCount++;
        }
        for (int i = 0; i < packetCount; i++) {
            byte[] temp = new byte[mtu];
            // Only the last packet is shorter, and only when the length is not a multiple of the
            // payload size.
            if (sendDatas.length % mtu != 0 && i == packetCount - 1) {
                temp = new byte[sendDatas.length % mtu];
            }
            System.arraycopy(sendDatas, i * mtu, temp, 0, temp.length);
            byte[] head = new byte[]{115};
            byte[] ver = ByteTools.little_intToByte(518, 2);
            byte[] total = ByteTools.little_intToByte(packetCount, 4);
            byte[] dataLen = ByteTools.little_intToByte(sendDatas.length, 4);
            byte[] packetNum = ByteTools.little_intToByte(i, 4);
            byte[] packetLen = ByteTools.little_intToByte(temp.length, 2);
            // This LRC covers just this packet's payload; setSendState later sends one over the
            // whole file.
            byte[] lrc = new byte[]{ByteTools.getLRC(temp)};
            byte[] send = ByteTools.concatAll(head, ver, total, dataLen, packetNum, packetLen, temp, lrc);
            sendArr.add(send);
        }
        SobLog.d(TAG, "sendDatas size-" + sendArr.size() + "-mtu-" + mtu + "-lastsize-" + sendArr.get(sendArr.size() - 1).length);
        // Removing first leaves at most one pending start, so the loop is not run twice for the
        // same packets.
        mFlieMsgHandle.removeMessages(MSG_SENDFILE);
        mFlieMsgHandle.sendEmptyMessage(MSG_SENDFILE);
    }

    /**
     * Only while isFileSendStart is true is the state mapped to a listener message; state 0 and
     * unknown codes report nothing. The reset below runs for every state except 1 during a dial
     * transfer. Example: cancle(1) with fileType 2 reports success and keeps the busy flag, so a
     * later cancle(7) or cancle(8) can still reach the listener.
     */
    public void cancle(int state) {
        if (sendFileListener != null && isFileSendStart) {//可能重复调用
            if (state == 0x01) {
                sendFileListener.onStateChange(ISendFileListener.STATE_SUCCESS, "发送成功");
            } else if (state == 0x02) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,连接中断");
            } else if (state == 0x3) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,主动停止");
            } else if (state == 0x4) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送失败,表端校验失败");
            } else if (state == 0x5) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "表端接收失败");
            } else if (state == 0x6) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "校验信息发送失败");
            } else if (state == 0x7) {
                isFileSendStart = false;
                sendFileListener.onStateChange(ISendFileListener.STATE_INSTALLED, "表盘安装成功");
            } else if (state == 0x8) {
                sendFileListener.onStateChange(ISendFileListener.STATE_INSTALL_FAIL, "表盘安装失败");
            }
        }
        if (state == 1 && fileType == 2) {//表盘发送完成，等待安装结果，暂不重置状态
            SobLog.d(TAG, "表盘发送完成--还未安装--");
            return;
        } else {
            // Reset of everything the transfer set, so a new startOta or installMarketDial begins
            // from a clean state.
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
     * Starts the looper thread only if none exists; the constructor has normally done so already.
     */
    public void init() {
        if (null == fileLooperThread) {
            fileLooperThread = new FileLooperThread();
            fileLooperThread.start();
        }

    }

    /**
     * Owns the Looper that runs mFlieMsgHandle; its private constructor means only this class
     * creates it.
     */
    public class FileLooperThread extends Thread {
        private FileLooperThread() {
        }

        @Override
        public void run() {
            // prepare must come before the Handler is built so the Handler binds to this thread's
            // Looper.
            Looper.prepare();

            mFlieMsgHandle = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_SENDFILE:
                            SobLog.d(TAG, "MSG_CHECK_SENDFILEMSG---" + sendArr.size());
                            // Drops a timer left by an earlier run so it cannot fail this new
                            // transfer.
                            mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
                            // This loop blocks the looper thread until every packet is written, a
                            // write gives no result for 8 seconds, or isFileSendStart turns false.
                            // Packets go out strictly one at a time.
                            if (sendArr.size() > 0 && isFileSendStart) {
                                // Starting at -1 and incrementing before use makes the first
                                // packet index 0; the loop ends after index size-1 is written.
                                sendSize = -1;
                                while (sendSize < sendArr.size() - 1) {
                                    if (!isFileSendStart) {
                                        break;
                                    }
                                    msgSendRespose = false;
                                    msgSendState = false;
                                    sendSize++;
                                    SobLog.d(TAG, "sendSize--" + sendSize);
                                    // The listener is replaced for each packet; its callback sets
                                    // the two volatile flags the wait loop polls.
                                    BleHandle.getInstance().setOnSendStateChangeListener(new BleHandle.OnSendStateChangeListener() {
                                        @Override
                                        public void onSendStateRespose(boolean isSuccess) {
                                            msgSendState = isSuccess;
                                            msgSendRespose = true;
                                        }
                                    });
                                    byte[] packet;
                                    // Locked against cancle's clear; the bounds check ends the
                                    // loop if the list shrank or lossPage moved past the end.
                                    synchronized (sendArr) {
                                        if (sendSize >= sendArr.size()) {
                                            break;
                                        }
                                        packet = sendArr.get(sendSize);
                                    }
                                    BleHandle.getInstance().deviceWrite(packet, 6, 0);//写数据
                                    // 等待本包写入结果；写入一直无结果时，8 秒后交给下面的超时
                                    int waited = 0;
                                    // Polls every 20 ms, at most 400 times (8000 ms).
                                    while ((!msgSendRespose || sendLoss) && isFileSendStart && waited < 8000) {
                                        try {
                                            Thread.sleep(20);
                                            waited += 20;
                                        } catch (InterruptedException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                    // No write result: the loop stops here, and because the flag
                                    // is still set the timeout below is posted.
                                    if (!msgSendRespose) {
                                        break;
                                    }
                                    if (msgSendState) {
                                        if (isFileSendStart) {
                                            // The percentage counts the packets written, so the
                                            // last one reports 100.
                                            int percent = (int) ((float) (sendSize + 1) / sendArr.size() * 100);
                                            if (null != sendFileListener) {
                                                sendFileListener.onProgressChange(percent);
                                            }
                                        }
                                    } else {
                                        // A failed write steps back so the next pass rewrites the
                                        // same packet.
                                        sendSize--;
                                    }
                                }
                                SobLog.d(TAG, "MSG_CHECK_SENDFILEMSG---over---" + sendArr.size());
                            }
                            if (isFileSendStart) {
                                // After the last packet, or a write that gave no result, the
                                // watch's result must arrive through setSendState within 8
                                // seconds, or the timeout case below fails the transfer.
                                mFlieMsgHandle.sendEmptyMessageDelayed(MSG_CHECK_FILE_TIMEOUT, 8 * 1000);
                            }
                            break;
                        // Fails the transfer; only the send fields are cleared, while fileType,
                        // dialFiles, hsDialSum and installPosition stay until the next cancle.
                        case MSG_CHECK_FILE_TIMEOUT:
                            mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
                            isFileSendStart = false;
                            sendArr.clear();
                            sendDatas = null;
                            if (sendFileListener != null) {
                                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "发送超时");
                            }
                            SobLog.d(TAG, "STATE_FAIL--发送超时");
                            break;
                    }
                }
            };
            Looper.loop();
        }
    }

    /**
     * One listener at a time; each call replaces it, and every use checks it for null.
     */
    public void setSendFileListener(ISendFileListener sendFileListener) {
        this.sendFileListener = sendFileListener;
    }


    /**
     * The loop increments sendSize before each write, so page - 1 makes the next write packet
     * index page. Example: lossPage(5) sets 4, and the next pass writes packet 5, matching the
     * packetNum field.
     */
    public void lossPage(int page) {
        sendSize = page - 1;
        sendLoss = false;
    }

    /**
     * Removing the timeout first stops the 8 s timer from failing a transfer whose result has
     * arrived. State 1 sends the LRC of the whole file; the watch's reply then picks the next dial
     * file, success (cancle 1) or check failure (cancle 4), and a send failure gives cancle 6. Any
     * other state gives cancle 5.
     */
    public void setSendState(int state) {
        mFlieMsgHandle.removeMessages(MSG_CHECK_FILE_TIMEOUT);
        if (sendDatas == null) return;
        SobLog.d(TAG, "setSendState--" + sendDatas.length);
        if (state == 1) {//发送数据完成
            MsgBody msgBody = new MsgBody();
            msgBody.setChannel(MsgBody.CHANNEL_E6);
            msgBody.setType(TYPE_SEND_FILE_CHECK);
            byte[] send = new byte[]{ByteTools.getLRC(sendDatas)};
            msgBody.setData(send);
            BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
                @Override
                public void onResponse(MsgResponse response) {
                    int state = (int) response.getBody();

                    if (state == 1) {//校验成功
                        // Example: with 3 dial files, positions 0 and 1 move on, and position 2
                        // ends with cancle(1); an OTA has dialFiles null and ends at once.
                        if (dialFiles != null && installPosition < dialFiles.size() - 1) {//未发送完
                            installPosition++;
                            // sendDialInfo replaces sendDatas and, once accepted, rebuilds sendArr
                            // for the next file.
                            sendDialInfo(hsDialSum, dialFiles.get(installPosition));
                        } else {//发送完成
                            cancle(0x01);
                        }
                    } else {//校验失败
                        SobLog.d(TAG, "表端校验失败");
                        cancle(0x04);
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    cancle(0x06);
                }
            });

        } else {
            SobLog.d(TAG, "表端接收失败");
            cancle(0x05);
        }
    }


    /**
     * Needs the file to exist; it is read whole into sendDatas, then the OTAInfo is sent as Gson
     * JSON bytes, and a reply body of 1 starts packetising.
     */
    public void startOta(String path, OTAInfo info) {
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E6);
        msgBody.setType(TYPE_OTAINFO);
        byte[] data = null;
        File file = new File(path);
        if (!file.exists()) {
            SobLog.d(TAG, "startOta--文件不存在");
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件不存在");
            }
            return;
        }
        // With fileType 1, the cancle(1) after a passed check runs the full reset.
        fileType = 1;
        sendDatas = new byte[(int) file.length()];
        try {
            FileInputStream fis = new FileInputStream(file);
            fis.read(sendDatas);
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SobLog.d(TAG, "FileNotFoundException--" + e.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败");
            }
            return;
        } catch (IOException e) {
            e.printStackTrace();
            SobLog.d(TAG, "IOException--" + e.getMessage());
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件读取失败");
            }
            return;
        }
        SobLog.d(TAG, "startOta--" + sendDatas.length);
        data = new Gson().toJson(info).getBytes();
        msgBody.setData(data);
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onResponse(MsgResponse response) {
                int state = (int) response.getBody();
                if (state == 1) {
                    SobLog.d(TAG, "解析成功--");
                    // splitData only posts the loop to the looper thread, so STATE_SENDING is
                    // reported from here while the packets go out on that thread.
                    splitData();
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_SENDING, "发送中");
                    }
                } else {
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "表端解析失败");
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "配置信息发送失败-" + error);
                }
            }
        });
    }

    /**
     * Returns at once if a transfer is running. The busy flag is set before any I/O so that a
     * second call is rejected; froms needs at least one path, and its first entry is sent first.
     */
    public void installMarketDial(HsMarketDialSum dialSum, List<String> froms) {
        if (isFileSendStart) {
            SobLog.d(TAG, "正在发送文件--");
            return;
        }
        dialFiles = froms;
        isFileSendStart = true;
        installPosition = 0;
        byte[] data = null;
        String path = froms.get(0);
        SobLog.d(TAG, "installMarketDial--" + new Gson().toJson(dialSum) + "--" + path);
        File file = new File(path);
        if (!file.exists()) {
            SobLog.d(TAG, "installMarketDial--文件不存在");
            isFileSendStart = false;
            if (sendFileListener != null) {
                sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "文件不存在");
            }
            return;
        }
        // With a single file, the topic name sent is that file's name.
        if (froms.size() == 1) {//只要一个
            dialSum.setTopicName(file.getName());
        }
        hsDialSum = dialSum;
        SobLog.d(TAG, "installMarketDial--" + new Gson().toJson(dialSum) + "--" + path);
        fileType = 2;
        // Summary frame: 2-byte uid, 1-byte name length, name bytes, 1-byte picture count; a topic
        // "abc" gives 2+1+3+1 = 7 bytes.
        byte[] uid = ByteTools.little_intToByte(dialSum.getUid(), 2);
        byte[] topicNameTemp = dialSum.getTopicName().getBytes();
        byte[] topicNameLength = ByteTools.little_intToByte(topicNameTemp.length, 1);
        byte[] picCount = ByteTools.little_intToByte(dialSum.getCount(), 1);
        data = ByteTools.concatAll(uid, topicNameLength, topicNameTemp, picCount);
        MsgBody msgBody = new MsgBody();
        msgBody.setChannel(MsgBody.CHANNEL_E6);
        msgBody.setType(TYPE_SEND_DIAL_INFO);
        msgBody.setData(data);
        // On acceptance only the first path is sent here; later paths are started from
        // setSendState.
        BleMsgSendHandler.getInstance().sendMsg(msgBody, new OnMsgSendCallBack() {
            @Override
            public void onResponse(MsgResponse response) {
                int state = (int) response.getBody();
                if (state == 1) {
                    sendDialInfo(dialSum, path);
                } else {
                    if (sendFileListener != null) {
                        sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "表端解析失败");
                    }
                    cancle(0);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (sendFileListener != null) {
                    sendFileListener.onStateChange(ISendFileListener.STATE_FAIL, "配置信息发送失败-" + error);
                }
                cancle(0);
            }
        });
    }
}
