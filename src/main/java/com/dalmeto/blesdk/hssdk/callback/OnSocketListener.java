package com.dalmeto.blesdk.hssdk.callback;

/**
 * OnSocketListener.java.
 */

public interface OnSocketListener {

  /**
   * socket client-连接状态(是否连接成功).
   *
   * @param param param
   */
  void onConnectStateChange(boolean param);

  /**
   * 连接丢失.
   */
  void onConnectionLost();

  /**
   * 接收数据.
   *
   * @param bytes bytes
   */
  void onMessageReceived(byte[] bytes);

}
