package com.dalmeto.blesdk.hssdk.callback;

/**
 * Registered through setTakePhotoListener; the handler forwards it to its looper thread.
 */
public interface OnTakePhotoListener {

    /**
     * 拍照 0x02  长按 0x01  抬起 0x11  上下   0x01 左 0x03 完结 0x04 开始  0x0A
     */
    void onTakeState(int state);

}
