package com.dalmeto.blesdk.hssdk.callback;

/**
 * ISendFileListener.java.
 */

public interface ISendFileListener {
  /**
   * 发送的状态.
   *
   * @param state   状态
   * @param message 消息
   */
  void onStateChange(int state, String message);

  /**
   * 进度改变.
   *
   * @param progress 进度
   */
  void onProgressChange(int progress);

  /**
   * Unlike the other file callbacks, failure is 0 here, and 3 and 4 report the install result
   * after sending.
   */
  int STATE_FAIL = 0;
  int STATE_SUCCESS = 1;
  int STATE_SENDING = 2;
  int STATE_INSTALLED = 3;
  int STATE_INSTALL_FAIL = 4;
}
