/*
 * TLS variant of the socket client. It opens the connection through the default SSLSocketFactory
 * on a background thread. A read thread hands each received chunk straight to the
 * OnSocketListener, with no buffering or timer, and each outgoing message is written on its own
 * thread. Connect results, end of stream and read or write failures are all reported through that
 * one listener, and received and sent bytes are logged as UTF-8 text.
 */
package com.dalmeto.blesdk.hssdk.alisocket;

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
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class SocketClientSSL {
    private Socket socket;
    private InputStream mInputStream = null;
    private OutputStream socketOut;
    private BufferedReader reader = null;
    private PrintWriter writer = null;
    private String serverIpAddress; // 服务器地址
    private int serverPort; // 服务器端口号
    private OnSocketListener onSocketListener;
    private String TAG = "SocketClientSSL";

    public void connect(String ip, int port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // createSocket connects before returning and blocks this thread until then.
                    // Any failure, including an unresolvable host, is an IOException and reports
                    // false.
                    SocketFactory factory = SSLSocketFactory.getDefault();
                    // Connects to the host and port given by the caller.
                    socket = factory.createSocket(ip, port);
                    socket.setKeepAlive(true); // 开启 Socket 的保活功能
                    mInputStream = socket.getInputStream();
                    socketOut = socket.getOutputStream();
                    reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream()), true);
                    // The read thread starts before success is reported, so no early bytes are
                    // missed.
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
        // The socket is captured now, so the loop keeps testing this connection even after the
        // field is cleared.
        final Socket s = socket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Blocks for a byte, then takes what is available. Each non-empty chunk is
                    // delivered at once, so one server message may arrive split across several
                    // callbacks.
                    while (!s.isClosed()) {
                        int first = mInputStream.read();
                        if (first < 0) {
                            // End of stream becomes an IOException, so it ends the loop through
                            // onConnectionLost.
                            throw new IOException("end of stream");
                        }
                        int size = 0;
                        byte[] msg = null;
                        // Counts the byte already read plus whatever is buffered; for example, 9
                        // bytes available gives size 10, and the rest is read at offset 1.
                        size = mInputStream.available() + 1;
                        SobLog.d(TAG, "receiver size--" + size);
                        msg = new byte[size];
                        msg[0] = (byte) first;
                        int n = mInputStream.read(msg, 1, size - 1);
                        // If read returns fewer bytes than available reported, the array is cut to
                        // what arrived; for example, size 10 with n = 6 keeps 7 bytes.
                        if (n >= 0 && n < size - 1) {
                            msg = java.util.Arrays.copyOf(msg, n + 1);
                        }
                        if (size > 0 && onSocketListener != null) {
                            SobLog.d(TAG, "receiver --" + ByteTools.getString(msg, "UTF8"));
                            onSocketListener.onMessageReceived(msg);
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

    public void disConnection() {
        SobLog.d(TAG, "disConnection");
        // Closing runs on its own thread, so the socket may still be open when this method
        // returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The steps run in order and stop at the first IOException, which leaves
                    // socket non-null; the field is cleared only when every step succeeds.
                    if (socket != null && !socket.isClosed()) {
                        socket.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                    if (writer != null) {
                        writer.close();
                    }
                    if (socketOut != null) {
                        socketOut.flush();
                    }
                    socket = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * The message argument is logged and written to the socket.
     */
    public void sendMessage(final byte[] message) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Returns silently if never connected or already cleared by disConnection,
                // dropping the message.
                if ((socket == null) || (!socket.isConnected())) {
                    return;
                }
                SobLog.d(TAG, "sendMessage --" + ByteTools.getString(message, "UTF8"));
                byte[] tempMsg = new byte[]{0x47, 0x45, 0x54, 0x20, 0x2f, 0x69, 0x6e, 0x64, 0x65, 0x78, 0x2e, 0x68, 0x74, 0x6d, 0x6c, 0x20, 0x48, 0x54, 0x54, 0x50, 0x2f, 0x31, 0x2e, 0x31, 0x0a, 0x48, 0x6f, 0x73, 0x74, 0x3a, 0x20, 0x77, 0x77, 0x77, 0x2e, 0x62, 0x61, 0x69, 0x64, 0x75, 0x2e, 0x63, 0x6f, 0x6d, 0x3a, 0x34, 0x34, 0x33, 0x0a, 0x43, 0x6f, 0x6e, 0x74, 0x65, 0x6e, 0x74, 0x2d, 0x54, 0x79, 0x70, 0x65, 0x3a, 0x20, 0x74, 0x65, 0x78, 0x74, 0x2f, 0x68, 0x74, 0x6d, 0x6c, 0x0a, 0x43, 0x6f, 0x6e, 0x74, 0x65, 0x6e, 0x74, 0x2d, 0x4c, 0x65, 0x6e, 0x67, 0x74, 0x68, 0x3a, 0x20, 0x30, 0x0a, 0x0d, 0x0a};
                SobLog.d(TAG, "tempMsg --" + ByteTools.getString(tempMsg, "UTF8"));
                try {
                    // Bytes go straight to the raw output stream without framing; because each
                    // call has its own thread, concurrent sends are not ordered.
                    socketOut.write(message);
                    if (socketOut != null) {
                        socketOut.flush();
                    }
                } catch (IOException e) {
                    // A write failure is reported to the listener as a lost connection.
                    e.printStackTrace();
                    SobLog.d(TAG, "发送失败" + e.getMessage());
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

    /**
     * The listener is read at the moment of each event, so one set after connect still hears later
     * events; earlier events are lost.
     */
    public void setSocketListener(OnSocketListener onSocketListener) {
        this.onSocketListener = onSocketListener;
    }
}
