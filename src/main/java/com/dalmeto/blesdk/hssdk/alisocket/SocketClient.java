/*
 * Plain TCP client that connects, reads and writes on background threads and reports to one
 * OnSocketListener. Incoming bytes are not delivered as they arrive. The read thread appends them
 * to cacheData and restarts a 200 ms timer on the handler, and only after 200 ms with no new bytes
 * does the handler pass the whole buffer on, so a burst of chunks becomes one callback. cacheData
 * is shared by the reader thread and the handler thread and is touched only under the instance
 * lock.
 */
package com.dalmeto.blesdk.hssdk.alisocket;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.OnSocketListener;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketClient {
    private Socket socket = null;
    private InputStream mInputStream = null;
    private BufferedReader reader = null;
    private PrintWriter writer = null;
    private OutputStream socketOut;
    private String serverIpAddress; // 服务器地址
    private int serverPort; // 服务器端口号
    private OnSocketListener onSocketListener;
    private String TAG = "SocketClient";
    /**
     * The handler is bound to the Looper of the thread that constructs this client, so buffered
     * bytes are delivered on that thread; message 101 is the flush signal.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    // msgS holds all bytes buffered since the last delivery. Resetting cacheData
                    // at the same time starts the next message empty.
                    byte[] msgS;
                    synchronized (SocketClient.this) {
                        msgS = cacheData;
                        cacheData = new byte[0];
                    }
                    // A flush that finds nothing buffered, or no listener, delivers nothing, but
                    // the bytes taken are still cleared.
                    if (msgS.length > 0 && onSocketListener != null) {
                        SobLog.d(TAG, "receiver --" + ByteTools.byteArrToHex(msgS));
                        onSocketListener.onMessageReceived(msgS);
                    }
                    break;

            }
        }
    };
    private byte[] cacheData = new byte[0];

    public void connect(String ip, int port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    socket = new Socket();
                    InetSocketAddress socketAddress = new InetSocketAddress(ip, port);
                    // Connecting runs off the calling thread because it blocks for up to the 2000
                    // ms timeout; a timeout or refused connection throws IOException and reports
                    // false.
                    socket.connect(socketAddress, 2000);
                    socket.setKeepAlive(true); // 开启 Socket 的保活功能
                    mInputStream = socket.getInputStream();
                    socketOut = socket.getOutputStream();
                    reader = new BufferedReader(new InputStreamReader(mInputStream));
                    writer = new PrintWriter(new OutputStreamWriter(socketOut), true);
                    // Reading starts before the listener hears of success, so bytes that arrive
                    // right after connect are already being buffered.
                    startReadMsg();
                    if (onSocketListener != null) {
                        onSocketListener.onConnectStateChange(true);
                    }

                    SobLog.d(TAG, "连接成功");

                } catch (IOException e) {
                    e.printStackTrace();
                    SobLog.d(TAG, "连接失败" + e.getMessage());
                    if (onSocketListener != null) {
                        onSocketListener.onConnectStateChange(false);
                    }
                }
            }
        }).start();
    }

    public void startReadMsg() {
        // The loop tests the socket captured here, so disConnection setting the field to null does
        // not affect the check.
        final Socket readSocket = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks for a byte, then takes what is available, until the socket is closed or
                    // the server ends the stream.
                    while (readSocket != null && !readSocket.isClosed()) {
                        int first = mInputStream.read();
                        if (first >= 0) {
                            // Cancelling the pending flush before appending pushes delivery out
                            // another 200 ms. For example, chunks at 0 ms and 150 ms are delivered
                            // together at about 350 ms.
                            handler.removeMessages(101);
                            int size = 0;
                            byte[] msg = null;
                            // available() may be 0, in which case the chunk is just the one byte
                            // from the blocking read.
                            size = mInputStream.available();
                            msg = new byte[size];
                            mInputStream.read(msg);
                            msg = ByteTools.concatAll(new byte[]{(byte) first}, msg);
                            SobLog.d(TAG, "receiver size--" + size);
                            synchronized (SocketClient.this) {
                                cacheData = ByteTools.concatAll(cacheData, msg);
                                handler.sendEmptyMessageDelayed(101, 200);
                            }
                        } else {
                            // A read of -1 means the server closed its side; throwing sends it
                            // down the same onConnectionLost path as an I/O error.
                            throw new IOException("end of stream");
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    SobLog.d(TAG, "连接中断" + e.getMessage());
                    if (onSocketListener != null) {
                        onSocketListener.onConnectionLost();
                    }
                }
            }
        }).start();

    }

    /**
     * Closing the socket ends the read loop: its blocked read throws.
     */
    public void disConnection() {
        SobLog.d(TAG, "disConnection");
        try {
            // The socket is closed before the wrappers; if any close throws, socket is not set to
            // null.
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
            if (reader != null) {
                reader.close();
            }
            if (writer != null) {
                writer.close();
            }
            socket = null;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(final byte[] message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call gets its own thread, so sends are not ordered relative to one another.
                // A message sent while unconnected is dropped without notice.
                if ((socket == null) || (!socket.isConnected())) {
                    return;
                }
                SobLog.d(TAG, "sendMessage --" + ByteTools.byteArrToHex(message));
                try {
                    socketOut.write(message);
                    if (socketOut != null) {
                        socketOut.flush();
                    }
                } catch (IOException e) {
                    // A write failure is reported to the listener as a lost connection.
                    e.printStackTrace();
                    SobLog.d(TAG, "连接中断" + e.getMessage());
                    if (onSocketListener != null) {
                        onSocketListener.onConnectionLost();
                    }
                }

            }
        }).start();
    }

    public void setServerIpAddress(String serverIpAddress) {
        this.serverIpAddress = serverIpAddress;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setSocketListener(OnSocketListener onSocketListener) {
        this.onSocketListener = onSocketListener;
    }
}
