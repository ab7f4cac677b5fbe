/*
 * Receives an integer state code each time the find-device state changes.
 */
package com.dalmeto.blesdk.hssdk.callback;

public interface IOnFindDeviceStateChangeListener {
  /**
   * 查找设备状态回调
   */
  void onStateChange(int state);
}
