/*
 * Byte-level bridge to the Bluetooth link: outgoing bytes go to toSend, and incoming bytes are
 * delivered to the registered IBtReceiverCallback.
 */
package com.dalmeto.blesdk.hssdk.file.filecallback;

public interface BtMsgCallback {
    void toSend(byte[] data);

    void setReceivedCallBack(IBtReceiverCallback btReceiverCallback);
}
