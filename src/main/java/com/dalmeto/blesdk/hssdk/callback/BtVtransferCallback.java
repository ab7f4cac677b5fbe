package com.dalmeto.blesdk.hssdk.callback;

import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;

import java.util.UUID;

/**
 * BtVtransferCallback.java.
 * <p>
 * 手环连接的回掉等监听类
 */

public class BtVtransferCallback {
  /**
   * 设备断开连接.
   */
  public static final int STATE_DISCONNECTED = 0;
  /**
   * 连接中.
   */
  public static final int STATE_CONNECTING = 1;
  /**
   * 已经连接成功.
   */
  public static final int STATE_CONNECTED = 2;
  /**
   * 连接失败.
   */
  public static final int STATE_CONNECTFAIL = 4;
  /**
   * 蓝牙未打开.
   */
  public static final int STATE_BLE_DISENBLE = 5;
  /**
   * 设备已经被绑定.
   */
  public static final int STATE_BLE_ISBINDED = 6;
  /**
   * 蓝牙超时.
   */
  public static final int STATE_BLE_TIMEOUT = 7;
  /**
   * 设备为空.
   */
  public static final int STATE_DEVICE_NULL = 8;
  /**
   * 检查蓝牙.
   */
  public static final int STATE_CHECK_BLE = 9;

  /***
   * 正在配对
   */
  public static final int STATE_PAIRING = 10;

  /**
   * 上下文为空.
   */
  public static final int STATE_CONTEXT_NULL = 1001;


  /**
   * 连接状态数据回调【单向】.
   *
   * @param state  状态
   * @param wearDevice WearDevice
   */
  public void onConnectStateChange(int state, HsWearDevice wearDevice) {
  }

  /**
   * 数据变化回调【单向】.
   *
   * @param uuid  UUID
   * @param bytes bytes
   * @param len   len
   */
  public void onDataReceived(UUID uuid, byte[] bytes, int len) {
  }


}
