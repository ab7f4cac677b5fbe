/*
 * Singleton that sends a file to a watch in two stages. sendDialFile builds a header with file
 * type, 1-based index, name and length, loads the whole file into sendData, and sends the header
 * through MessageSender with a DialHeaderCallback. sendDatas cuts sendData into numbered,
 * checksummed packets sized from the current MTU and posts message 101 to handler to drive the
 * transfer. onSendResult reports outcome codes to the listener and resets the shared transfer
 * state. handler must be set before sendDatas or onSendResult runs.
 */
package unnamed;

import android.os.Handler;

import com.dalmeto.blesdk.hssdk.file.entity.HsE6DiyDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.HsE6MarketDialSum;
import com.dalmeto.blesdk.hssdk.file.entity.MsgE6Body;
import com.dalmeto.blesdk.hssdk.file.filecallback.BtMsgCallback;
import com.dalmeto.blesdk.hssdk.file.filecallback.IE6SendFileListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 表端传输大文件助手
 */
public final class E6DialFileSender {

    public int mtuSize;
    public int sendState = 0; //2-表盘已发送完成，还未安装
    public IE6SendFileListener listener;
    public List pendingList;
    public HsE6MarketDialSum marketDial;
    public HsE6DiyDialSum diyDial;
    public BtMsgCallback msgCallback;

    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    public static volatile E6DialFileSender instance;
    public byte[] sendData;
    public Handler handler;
    /**
     * Gates listener callbacks in onSendResult; sendDatas sets it, and a reset or result 7 clears
     * it.
     */
    public boolean sending = false;
    public final ArrayList<byte[]> packets = new ArrayList<>();
    /**
     * Zero-based position of the current file; it picks the fixed name in sendDialFile and is sent
     * as fileIndex + 1.
     */
    public int fileIndex = 0;
    public SendThread sendThread;

    public static E6DialFileSender getInstance() {
        if (instance == null) {
            synchronized (E6DialFileSender.class) {
                if (instance == null) {
                    instance = new E6DialFileSender();
                }
            }
        }
        return instance;
    }


    public E6DialFileSender() {
        new ArrayList<>();
        SobLog2.log("FileE6Handler", "-----FileHandler---creat--" + sendThread);
        if (sendThread == null) {
            // The thread is created and started once, while the constructor runs, so the first
            // getInstance call also starts it.
            sendThread = new SendThread(this, 0);
            sendThread.start();
        }
    }

    public static void sendDatas(E6DialFileSender e6DialFileSender) {
        if (e6DialFileSender.sendData == null || e6DialFileSender.sendData.length == 0) {
            SobLog2.log("FileE6Handler", "sendDatas is null");
            return;
        }
        byte[] headData = e6DialFileSender.sendData;
        e6DialFileSender.packets.clear();
        e6DialFileSender.sending = true;
        int mtu = MessageSender.getInstance().mtu;
        // 每个分包可携带的数据长度
        int packetSize = mtu - 21;
        // Ceiling division: with mtu 244, packetSize is 223, and a 1000-byte file gives 1000 / 223
        // = 4 rem 108, so 5 packets.
        int packetCount = headData.length % packetSize == 0 ? headData.length / packetSize : (headData.length / packetSize) + 1;
        SobLog2.log("FileE6Handler", "sendDatas.length--" + headData.length);
        for (int index = 0; index < packetCount; index++) {
            byte[] dataArr = new byte[packetSize];
            ArrayList arrayList = e6DialFileSender.packets;
            // Only the last packet shrinks, and only when there is a remainder; in the example
            // above, packet 4 carries 108 bytes.
            if (headData.length % packetSize != 0 && index == packetCount - 1) {
                dataArr = new byte[headData.length % packetSize];
            }
            System.arraycopy(headData, packetSize * index, dataArr, 0, dataArr.length);
            // Layout: one leading byte, 2-byte constant, 4-byte packet count, 4-byte total length,
            // 4-byte index, 2-byte chunk length, the chunk, then one checksum byte over the chunk
            // only.
            byte[] bytes = ByteUtils.concat(new byte[]{115}, ByteUtils.intToBytes(518, 2), ByteUtils.intToBytes(packetCount, 4), ByteUtils.intToBytes(headData.length, 4), ByteUtils.intToBytes(index, 4), ByteUtils.intToBytes(dataArr.length, 2), dataArr, new byte[]{ByteUtils.checksum(dataArr)});
            arrayList.add(bytes);
        }
        ArrayList arrayList2 = e6DialFileSender.packets;
        SobLog2.log("FileE6Handler", "sendDatas size-" + arrayList2.size() + "-mtu-" + packetSize + "-lastsize-" + ((byte[]) arrayList2.get(arrayList2.size() - 1)).length);
        // Dropping any queued 101 before posting keeps at most one pending start message.
        e6DialFileSender.handler.removeMessages(101);
        e6DialFileSender.handler.sendEmptyMessage(101);
    }

    public static void sendDialFile(E6DialFileSender e6DialFileSender, int fileType, String filePath) {
        File file = new File(filePath);
        byte[] typeBytes = ByteUtils.intToBytes(fileType, 2);
        byte[] indexBytes = ByteUtils.intToBytes(e6DialFileSender.fileIndex + 1, 1);
        byte[] flagBytes = ByteUtils.intToBytes(1, 1);
        byte[] bytes = file.getName().getBytes();
        // Types below 5 replace the real file name with a fixed name chosen by fileIndex 0, 1 or
        // 2; any other index keeps the file's own name.
        if (fileType < 5) {
            int index = e6DialFileSender.fileIndex;
            if (index == 0) {
                bytes = "main_bg.lzma".getBytes();
            } else if (index == 1) {
                bytes = "thumbnail.lzma".getBytes();
            } else if (index == 2) {
                bytes = "preview.lzma".getBytes();
            }
        }
        // The file length is cast to int and written in 4 bytes after the name and its 1-byte
        // length.
        byte[] header = ByteUtils.concat(typeBytes, indexBytes, flagBytes, ByteUtils.intToBytes(bytes.length, 1), bytes, ByteUtils.intToBytes((int) file.length(), 4));
        MsgE6Body messageBody = new MsgE6Body();
        messageBody.setChannel(6);
        messageBody.setType(1542);
        messageBody.setData(header);
        e6DialFileSender.sendData = new byte[(int) file.length()];
        // The whole file is read into a buffer sized from file.length() before the header is sent.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            fileInputStream.read(e6DialFileSender.sendData);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            SobLog2.log("FileE6Handler", "FileNotFoundException--" + e.getMessage());
            if (e6DialFileSender.listener != null) {
                e6DialFileSender.listener.onStateChange(0, "文件读取失败");
            }
            // Code 0 matches no listener branch, so this call only resets the state after the
            // explicit failure report above.
            e6DialFileSender.onSendResult(0);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            SobLog2.log("FileE6Handler", "IOException--" + e.getMessage());
            if (e6DialFileSender.listener != null) {
                e6DialFileSender.listener.onStateChange(0, "文件读取失败");
            }
            e6DialFileSender.onSendResult(0);
            return;
        }
        SobLog2.log("FileE6Handler", "sendDatas-len-" + e6DialFileSender.sendData.length);
        // The header goes out only after sendData is filled, so the callback finds the file bytes
        // ready.
        MessageSender.getInstance().sendMessage(messageBody, new DialHeaderCallback(e6DialFileSender));
    }

    public final void onSendResult(int result) {
        IE6SendFileListener listener = this.listener;
        // Listeners hear results only while a transfer is marked as sending; result 7 clears that
        // flag before it notifies.
        if (listener != null && this.sending) {
            if (result == 1) {
                listener.onStateChange(1, "发送成功");
            } else if (result == 2) {
                listener.onStateChange(0, "发送失败,连接中断");
            } else if (result == 3) {
                listener.onStateChange(0, "发送失败,主动停止");
            } else if (result == 4) {
                listener.onStateChange(0, "发送失败,表端校验失败s");
            } else if (result == 5) {
                listener.onStateChange(0, "表端接收失败");
            } else if (result == 6) {
                listener.onStateChange(0, "校验信息发送失败");
            } else if (result == 7) {
                this.sending = false;
                listener.onStateChange(3, "表盘安装成功");
            } else if (result == 8) {
                listener.onStateChange(4, "表盘安装失败");
            }
        }
        // A success while sendState is 2 keeps every field, including sending, so a later install
        // result 7 or 8 can still reach the listener.
        if (result == 1 && this.sendState == 2) {
            SobLog2.log("FileE6Handler", "表盘发送完成--还未安装--");
            return;
        }
        // Every other result cancels the pending 101 message and clears the buffer, packets, index
        // and dial data for the next transfer.
        this.handler.removeMessages(101);
        this.sending = false;
        this.sendData = null;
        this.packets.clear();
        this.sendState = 0;
        this.marketDial = null;
        this.fileIndex = 0;
        this.pendingList = null;
    }
}
