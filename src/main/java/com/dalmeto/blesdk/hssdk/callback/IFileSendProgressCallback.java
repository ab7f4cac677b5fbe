package com.dalmeto.blesdk.hssdk.callback;

/**
 * IFileSendProgressCallback.java.
 * <p>
 * 文件发送时候的回掉接口，可以查看进度和文件发送的状态
 */

public interface IFileSendProgressCallback {


  /**
   * onFileSendStateChange.
   *
   * @param sendState sendState
   */
  void onFileSendStateChange(int sendState);

  /**
   * onProgressChange.
   *
   * @param progress progress
   */
  void onProgressChange(int progress);

  /**
   * Values for sendState in onFileSendStateChange, from 1 (ready) to 4 (failed); 0 is unused.
   */
  int READYSEND = 1;
  int SEND = 2;
  int SENDSUCCESS = 3;
  int SENDFAIL = 4;
}
