package com.dalmeto.blesdk.hssdk.callback;

/**
 * IFileReceiverCallback.java.
 */

public interface IFileReceiverCallback {


  /**
   * onFileSendStateChange.
   *
   * @param state state
   * @param msg   msg
   */
  void onFileSendStateChange(int state, String msg);

  /**
   * onProgressChange.
   *
   * @param progress progress
   */
  void onProgressChange(String progress);

  /**
   * Values for state in onFileSendStateChange, from 1 (ready) to 4 (failed); 0 is unused.
   */
  int READYRECEIVER = 1;
  int RECEIVERING = 2;
  int RECEIVERSUCCESS = 3;
  int RECEIVERFAIL = 4;
}
