/*
 * Splits outgoing message bodies into BLE write frames, queues them, and writes them one at a time
 * from a dedicated looper thread. sendMsg checks the connection and file-transfer state, then
 * builds a 5-byte head from channel, service, a 0x73 marker and the 2-byte type. It adds paging
 * fields, payload and an LRC, and appends each page to a shared concurrent queue. The looper's
 * handler polls that queue every 40 ms, strips the two routing bytes and passes the rest to
 * BleHandle with the channel and service. The polling chain is started once: by sendMsg if the
 * handler already exists, otherwise by the looper thread when it finds queued frames.
 */
package com.dalmeto.blesdk.hssdk.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalmeto.blesdk.hssdk.HsAgentSdk;
import com.dalmeto.blesdk.hssdk.bttools.BleHandle;
import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BleMsgSendHandler {
    private static BleMsgSendHandler sInstance;
    private String TAG = "BleMsgSendHandler";
    /**
     * Shared between caller threads that add frames and the looper thread that polls them; each
     * entry starts with the channel and service bytes, which are never written to the device.
     */
    private Queue<byte[]> queueMsg = new ConcurrentLinkedQueue<>();
    private Handler mSendMsgHandle;
    private MsgLooperThread msgLooperThread;
    private final int MSG_SEND = 0x65;
    /**
     * Stops a second polling chain from starting; this class only ever sets it to true, so once
     * set the handler keeps rescheduling itself.
     */
    private boolean isStart = false;
    /**
     * Holds the frame length after setMtu's adjustment; the default of 20 leaves 2 payload bytes
     * per headed page.
     */
    private int mtu = 20;
    public static final int TYPE_SET_PHONEINFO = 0x1002;
    /**
     * Set from outside to ask the handler to purge matching queued frames before its next poll.
     */
    public boolean isCancleChat = false;

    /**
     * Builds the hex form of the 5-byte head: channel and service each masked to one byte, the
     * 0x73 marker, then the type as two bytes from little_intToByte. Only the last three bytes
     * reach the device; the first two route the frame and the handler strips them.
     */
    private String getDataHead(MsgBody body) {
        byte value1 = (byte) (0xff & body.getChannel());
        byte value2 = (byte) (0xff & body.getService());
        StringBuffer sb = new StringBuffer(ByteTools.byteToHex(value1));
        sb.append(ByteTools.byteToHex(value2));
        sb.append("73");
        String bodyType = ByteTools.byteArrToHex(ByteTools.little_intToByte(body.getType(), 2));
        sb.append(bodyType);
        return sb.toString();
    }

    /**
     * Creates the shared instance on first use, checking again under the class lock so concurrent
     * first calls build only one.
     */
    public static BleMsgSendHandler getInstance() {
        if (null == sInstance) {
            synchronized (BleMsgSendHandler.class) {
                if (null == sInstance) {
                    sInstance = new BleMsgSendHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each instance starts its own looper thread, so the handler is not ready until that thread
     * runs; sends made before then are queued and started by the thread.
     */
    public BleMsgSendHandler() {
        SobLog.d(TAG, "-----BleMsgManager---creat--" + msgLooperThread);
        if (null == msgLooperThread) {
            msgLooperThread = new MsgLooperThread();
            msgLooperThread.start();
        }
    }

    /**
     * Drops only frames still waiting; a frame the handler has already polled is still written.
     */
    public void clear() {
        queueMsg.clear();
    }

    /**
     * Owns the Looper that mSendMsgHandle is bound to, so all device writes happen on this one
     * thread in queue order.
     */
    public class MsgLooperThread extends Thread {
        private MsgLooperThread() {

        }

        @Override
        public void run() {
            Looper.prepare();
            // The handler is assigned on this thread, so until this runs sendMsg sees null and
            // leaves starting to the check below.
            mSendMsgHandle = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_SEND) {
                        isStart = true;
                        // Entries whose marker and type bytes match are dropped before the next poll,
                        // and the flag is reset, so each cancel request filters once.
                        if (isCancleChat) {
                            Iterator<byte[]> iterator = queueMsg.iterator();
                            while (iterator.hasNext()) {
                                byte[] item = iterator.next();
                                // Frames shorter than 5 bytes cannot hold the routing bytes plus
                                // the 3 compared bytes.
                                if (item.length < 5) {
                                    continue;
                                }
                                byte[] head = new byte[3];
                                // Bytes 2 to 4 of a headed frame are the 0x73 marker and the two
                                // type bytes.
                                System.arraycopy(item, 2, head, 0, 3);
                                String headHex = ByteTools.byteArrToHex(head);
                                if (headHex.equals("73021F")) {
                                    iterator.remove();
                                }
                            }
                            isCancleChat = false;

                        }

                        byte[] msgData = queueMsg.poll();
                        if (msgData == null) {
                            // An empty queue does not end the chain; it checks again after 40 ms.
                            mSendMsgHandle.sendEmptyMessageDelayed(MSG_SEND, 40);
                            return;
                        }
                        // the first two bytes carry channel and service, the rest is written out
                        byte[] data = new byte[msgData.length - 2];
                        System.arraycopy(msgData, 2, data, 0, data.length);
                        // Masking turns the signed bytes into values from 0 to 255.
                        int channl = msgData[0] & 0xff;
                        int service = msgData[1] & 0xff;
                        SobLog.d(TAG, "MSG_SEND---" + ByteTools.byteArrToHex(data));

                        BleHandle.getInstance().deviceWrite(data, channl, service);
                        // One frame per tick, so writes are spaced at least 40 ms apart.
                        mSendMsgHandle.sendEmptyMessageDelayed(MSG_SEND, 40);
                    }
                }
            };
            // Same monitor as the block in sendMsg, so only one of the two paths starts the chain
            // when a send races this thread's startup.
            synchronized (BleMsgSendHandler.this) {
                if (!isStart && !queueMsg.isEmpty()) {
                    isStart = true;
                    mSendMsgHandle.sendEmptyMessage(MSG_SEND);
                }
            }
            // Blocks here handling messages; nothing in this class quits the looper.
            Looper.loop();
        }
    }

    /**
     * Starts a looper thread only when none exists; the constructor already starts one, so for a
     * constructed instance this does nothing.
     */
    public void init() {
        if (null == msgLooperThread) {
            msgLooperThread = new MsgLooperThread();
            msgLooperThread.start();
        }
    }

    /**
     * Validates, frames and queues a body, makes sure polling is running, then registers the
     * callback with the receiver handler under the body type. Failures report 1001 (not
     * connected), 1002 (file transfer running) or 1003 (no head), queue nothing and register no
     * callback.
     */
    public void sendMsg(MsgBody body, OnMsgSendCallBack callBack) {
        if (body == null) {
            return;
        }
        // These types are queued even when the API reports no connection.
        if (body.getType() != MsgBody.TYPE_SET_TIME && body.getType() != MsgBody.TYPE_GET_SDCARD_STORAGE && body.getType() != TYPE_SET_PHONEINFO && body.getType() != FileHandler.TYPE_SEND_FILE_CHECK && body.getType() != MsgBody.TYPE_CANCLE_SEND_FILE) {
            if (!HsAgentSdk.getInstance().getAPI().isConnected()) {
                if (callBack != null) {
                    callBack.onFailure(1001, "发送失败，未连接设备");
                }
                SobLog.d(TAG,"发送失败，未连接");
                return;
            }
        }
        //文件不允许传输其他类型的消息。
        if (FileHandler.getInstance().isFileSendStart && body.getType() != MsgBody.TYPE_CANCLE_SEND_FILE && body.getType() != FileHandler.TYPE_SEND_FILE_CHECK &&  body.getType()!= FileHandler.TYPE_SEND_ONE_DIAL_INFO && body.getType() != FileHandler.TYPE_SEND_DIAL_INFO ) {
            if (callBack != null) {
                callBack.onFailure(1002, "发送失败，正在传输文件");
            }
            SobLog.d(TAG, "正在传输文件  禁止发送");
            return;
        }
        String command = getDataHead(body);
        if (TextUtils.isEmpty(command)) {
            callBack.onFailure(1003, "发送失败，未匹配到数据类型");
            SobLog.d(TAG, "未匹配到数据类型");
            return;
        }
        byte[] bleMsg;
        byte[] bodyData = body.getData();
        // totalSize is the full payload length in 4 bytes and goes into every headed page;
        // startPagerIndex starts at 1.
        byte[] totalSize = ByteTools.little_intToByte(bodyData.length, 4);
        byte[] startPagerIndex = ByteTools.little_intToByte(1, 4);
        byte[] currentSize = new byte[2];
        SobLog.d(TAG, "data--" + bodyData.length);
        // Written frames are 18 bytes plus payload: 3 header bytes, 14 paging bytes and 1 LRC
        // byte, with channel and service stripped before the write. A payload of at most mtu - 18
        // fits one page, so mtu 20 allows 2 bytes.
        if (bodyData.length <= mtu - 18) {
            // A single page puts 1 in the first 4-byte slot, where paged frames put the page
            // count.
            byte[] currentPagerIndex = ByteTools.little_intToByte(1, 4);
            currentSize = ByteTools.little_intToByte(bodyData.length, 2);
            byte[] lrc = new byte[1];

            // An empty payload skips the LRC calculation and ends with a zero byte.
            if (bodyData.length > 0) {
                lrc[0] = ByteTools.getLRC(bodyData);
                bleMsg = ByteTools.concatAll(ByteTools.hexToByteArr(command), currentPagerIndex, totalSize, startPagerIndex, currentSize, bodyData, lrc);
            } else {
                bleMsg = ByteTools.concatAll(ByteTools.hexToByteArr(command), currentPagerIndex, totalSize, startPagerIndex, currentSize, lrc);
            }
            queueMsg.add(bleMsg);
        } else {
            SobLog.d(TAG, "分包发送");
            // Service 0 sends one headed page, then continuation pages of up to mtu payload bytes
            // with no header; one LRC over the whole body goes only on the last continuation.
            if (body.getService() == 0) {
                byte[] firstPagerContent = new byte[mtu - 18];
                System.arraycopy(bodyData, 0, firstPagerContent, 0, firstPagerContent.length);
                // With mtu 20 and 45 bytes: the first page carries 2, otherPagerSize is 43, and
                // otherPagerCount is 43/20+1 = 3. That announces 4 pages, and the continuations
                // carry 20, 20 and 3 bytes plus the LRC.
                int otherPagerSize = bodyData.length - firstPagerContent.length;
                // The last page keeps room for the LRC, so an exact multiple of mtu adds a page
                // that carries only the LRC.
                int otherPagerCount = otherPagerSize / mtu + 1;
                byte[] totalPagerCount = ByteTools.little_intToByte(otherPagerCount + 1, 4);
                byte[] firstPagerSize = ByteTools.little_intToByte((mtu - 18), 2);
                byte[] firstLrc = new byte[1];
                firstLrc[0] = ByteTools.getLRC(bodyData);
                SobLog.d(TAG, "crc--" + ByteTools.byteArrToHex(firstLrc));
                // The first page has no LRC of its own, so its written length is mtu - 1 bytes.
                byte[] firstReg = ByteTools.concatAll(ByteTools.hexToByteArr(command), totalPagerCount, totalSize, startPagerIndex, firstPagerSize, firstPagerContent);
                SobLog.d(TAG, "mtu--" + mtu);
                SobLog.d(TAG, "firstContent--" + firstPagerContent.length);
                queueMsg.add(firstReg);
                SobLog.d(TAG, "otherPageSize--" + otherPagerSize);
                byte[] otherPagerContent = new byte[otherPagerSize];
                System.arraycopy(bodyData, firstPagerContent.length, otherPagerContent, 0, otherPagerContent.length);
                for (int i = 0; i < otherPagerCount; i++) {
                    byte[] content = new byte[mtu];
                    if (i == otherPagerCount - 1) {
                        content = new byte[otherPagerSize % mtu];
                    }
                    System.arraycopy(otherPagerContent, i * mtu, content, 0, content.length);
                    // crc holds only the channel and service routing bytes, which the handler
                    // strips, so a continuation is written as raw payload.
                    byte[] crc = new byte[2];
                    crc[0] = (byte) (0xff & body.getChannel());
                    crc[1] = (byte) (0xff & body.getService());
                    SobLog.d(TAG, "otherData--" + content.length);
                    if (i == otherPagerCount - 1) {
                        queueMsg.add(ByteTools.concatAll(crc, content, firstLrc));
                    } else {
                        queueMsg.add(ByteTools.concatAll(crc, content));
                    }
                }
            } else {
                // Other services repeat the full header on every page, with its own index and an
                // LRC over that page only. With mtu 20 and 5 bytes, pages hold 2, 2 and 1 bytes,
                // are indexed 1 to 3, and each announces a count of 3.
                int pagerCount = bodyData.length / (mtu - 18);
                if (bodyData.length % (mtu - 18) != 0) {
                    pagerCount = pagerCount + 1;
                }
                byte[] totalPagerCount = ByteTools.little_intToByte(pagerCount, 4);
                for (int i = 0; i < pagerCount; i++) {
                    byte[] content = new byte[mtu - 18];
                    if (bodyData.length % (mtu - 18) != 0) {
                        if (i == pagerCount - 1) {
                            content = new byte[bodyData.length % (mtu - 18)];
                        }
                    }
                    System.arraycopy(bodyData, i * (mtu - 18), content, 0, content.length);
                    // Reusing the existing array lengths keeps the index at 4 bytes and the size
                    // at 2.
                    startPagerIndex = ByteTools.little_intToByte(i + 1, startPagerIndex.length);
                    currentSize = ByteTools.little_intToByte(content.length, currentSize.length);
                    byte[] lrc = new byte[1];
                    lrc[0] = ByteTools.getLRC(content);
                    byte[] msgData = ByteTools.concatAll(ByteTools.hexToByteArr(command), totalPagerCount, totalSize, startPagerIndex, currentSize, content, lrc);
                    queueMsg.add(msgData);
                }
            }
        }
        // The first send starts the polling chain, or the looper thread does once its handler
        // exists when a send came before it; later pages are picked up by the running loop.
        synchronized (this) {
            if (!isStart && mSendMsgHandle != null) {
                isStart = true;
                mSendMsgHandle.sendEmptyMessage(MSG_SEND);
            }
        }
        if (callBack != null) {
            BleMsgReceiverHandler.getInstance().addCallBack(body.getType(), callBack);
        }
    }

    /**
     * Returns three less than the stored value, so after setMtu(247) the stored value is 244 and
     * this returns 241.
     */
    public int getMtu() {
        return mtu - 3;

    }

    /**
     * Inputs above 514 are capped at 512 with nothing subtracted; others have 3 subtracted, so 23
     * gives the default 20 and 600 gives 512.
     */
    public void setMtu(int mtu) {
        if (mtu > 512 + 2) {
            mtu = 512;
        } else {
            mtu = mtu - 3;
        }

        this.mtu = mtu;
    }
}
