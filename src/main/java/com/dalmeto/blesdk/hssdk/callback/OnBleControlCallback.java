package com.dalmeto.blesdk.hssdk.callback;

/**
 * OnBleControlCallback.java.
 * <p>
 * sdk与app层数据回传接口
 */

public interface OnBleControlCallback {

    /**
     * 来自于远端数据（有效数据）.
     *
     * @param bytes bytes
     */
    void onE7Receiver(byte[] bytes);

    /**
     * mtu改变回调.
     *
     * @param mtu mtu
     */
    void onMtuChange(int mtu);
}
