/*
 * Bridges a TCP connection and the message channel of BleMsgSendHandler. Socket events arrive
 * through the OnSocketListener methods and are repacked as MsgBody frames of service 1: connect
 * results as type 0x0309 and received bytes as 0x0409. Outside calls add network state as 0x0109
 * and resolved IPv4 addresses as 0x0209. Bytes going the other way enter through sendMsgToService
 * and go to whichever SocketClient connectClient last created. Every frame is sent with a null
 * callback.
 */
package com.dalmeto.blesdk.hssdk.alisocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.OnSocketListener;
import com.dalmeto.blesdk.hssdk.data.BleMsgSendHandler;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class RideCodeManager implements OnSocketListener {
    private SocketClient client;
    private String TAG = "RideCodeManager";
    private static RideCodeManager sInstance;
    private RideCodeMsgLooperThread rideCodeMsgLooperThread;
    private Handler msgHandler;
    private final int MSG_SEND = 101;

    public RideCodeManager() {
    }

    public static RideCodeManager getInstance() {
        if (sInstance == null) {
            synchronized (RideCodeManager.class) {
                if (sInstance == null) {
                    sInstance = new RideCodeManager();
                }
            }
        }
        return sInstance;
    }

    public class RideCodeMsgLooperThread extends Thread {
        private RideCodeMsgLooperThread() {
        }

        @Override
        public void run() {

            Looper.prepare(); //准备好一个Looper对象
            // msgHandler is assigned on this thread, so it stays null until the thread has started
            // and reached this line.
            msgHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_SEND:
                            break;
                    }
                }

            };
            Looper.loop(); //调用loop方法，进入消息循环。

        }
    }

    public void init() {
        // The null check means repeated init calls start only one looper thread.
        if (rideCodeMsgLooperThread == null) {
            rideCodeMsgLooperThread = new RideCodeMsgLooperThread();
            rideCodeMsgLooperThread.start();
        }
    }

    public void connectClient(String ip, int port) {
        SobLog.d(TAG, "connectClient--" + ip + ":" + port);
        // The previous client is closed first, so only one socket feeds this listener; closing it
        // makes its read loop call onConnectionLost here.
        if (client != null) {
            client.disConnection();
        }
        client = new SocketClient();
        client.setSocketListener(this);
        // connect returns at once; the outcome arrives later through onConnectStateChange, on the
        // client's connect thread.
        client.connect(ip, port);
    }

    public void disconnect() {
        if (client != null) {
            client.disConnection();
        }
    }

    /**
     * 解析域名
     */
    public void iPInetAddress(String domain) {
        // Resolution blocks on the network, so it runs on its own thread. The first IPv4 address
        // wins. If the name fails to resolve or has only IPv6 addresses, ipv4Address stays empty
        // and no frame is sent.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String ipv4Address = "";
                try {
                    InetAddress[] addresses = InetAddress.getAllByName(domain);
                    for (InetAddress address : addresses) {
                        if (address instanceof Inet4Address) {
                            ipv4Address = address.getHostAddress();
                            break;
                        }
                    }
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                if (ipv4Address != null && !ipv4Address.isEmpty()) {
                    sendIpRespons(getDnsResponseFrame(ipv4Address));

                } else {
                    SobLog.d(TAG, "ipv4Address is null");
                }

            }
        });
        thread.start();

    }

    private byte[] getDnsResponseFrame(String ip) {
        SobLog.d(TAG, "sendIpRespons--" + ip);
        byte[] ips = new byte[4];
        String[] ipStr = ip.split("\\.");
        for (int i = 0; i < ipStr.length; i++) {
            ips[i] = (byte) Integer.parseInt(ipStr[i], 10);
        }
        return ips;
    }

    private void sendIpRespons(final byte[] msg) {
        MsgBody messageBody = new MsgBody();
        messageBody.setService(1);
        messageBody.setData(msg);
        messageBody.setType(0x0209);
        BleMsgSendHandler.getInstance().sendMsg(messageBody, null);

    }

    @Override
    public void onConnectStateChange(boolean state) {
        SobLog.d(TAG, "onConnectStateChange--");
        // Both successful and failed connect attempts arrive here and become a 0x0309 frame.
        sendConnectState(state);
    }


    //发给D端
    private void sendSocketMsgToD(byte[] bytes) {
        SobLog.d(TAG, "sendSocketMsgToD--");
        MsgBody messageBody = new MsgBody();
        messageBody.setService(1);
        messageBody.setData(bytes);
        messageBody.setType(0x0409);
        BleMsgSendHandler.getInstance().sendMsg(messageBody, null);

    }


    /**
     * A dropped connection is only logged; unlike a failed connect, it sends no frame.
     */
    @Override
    public void onConnectionLost() {
        SobLog.d(TAG, "onConnectionLost--");

    }

    @Override
    public void onMessageReceived(byte[] message) {
        SobLog.d(TAG, "onMessageReceived--" + message.length);
        sendSocketMsgToD(message);

    }

    //同步手机网络状态给手表
    public void sendNetWorkState(boolean isNetWork) {
        byte[] networks = null;
        networks = new byte[1];
        // One byte: 0x01 when online, 0x00 otherwise.
        networks[0] = (byte) (isNetWork ? 0x01 : 0x00);
        MsgBody messageBody = new MsgBody();
        messageBody.setService(1);
        messageBody.setData(networks);
        messageBody.setType(0x0109);
        BleMsgSendHandler.getInstance().sendMsg(messageBody, null);
        SobLog.d(TAG, "sendNetWorkState--");
    }


    public void receiverMsg(byte[] bytes) {
    }

    public void sendMsgToService(byte[] bytes) {
        SobLog.d(TAG, "sendMsgToService--");
        // Bytes are dropped silently if connectClient was never called; once a client exists,
        // SocketClient decides whether it is connected.
        if (client != null) {
            client.sendMessage(bytes);
        }

    }
    public void sendConnectState(boolean isConnect) {
        byte[] code = null;
        byte[] status = null;
        // The payload is a 4-byte result code (0 on success, -1 on failure) followed by a 4-byte
        // status (1 or 0). Both come from ByteTools.little_intToByte, giving 8 bytes in all.
        if (isConnect) {
            code = ByteTools.little_intToByte(0, 4);
        } else {
            code = ByteTools.little_intToByte(-1, 4);

        }
        status = isConnect ? ByteTools.little_intToByte(1, 4) : ByteTools.little_intToByte(0, 4);
        MsgBody messageBody = new MsgBody();
        messageBody.setService(1);
        byte[] result = ByteTools.concatAll(code, status);
        messageBody.setData(result);
        messageBody.setType(0x0309);
        BleMsgSendHandler.getInstance().sendMsg(messageBody, null);
        SobLog.d(TAG, "sendConnectState--");

    }
}
