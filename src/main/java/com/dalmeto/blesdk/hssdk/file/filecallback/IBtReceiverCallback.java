/*
 * Receives each chunk of raw bytes arriving from the link; it is registered through
 * BtMsgCallback.setReceivedCallBack.
 */
package com.dalmeto.blesdk.hssdk.file.filecallback;

public interface IBtReceiverCallback {
    void onReceicerData(byte[] data);
}
