/*
 * Reassembles packets coming from the band and passes complete messages to a background
 * ReceiverLooperThread, which does the actual dispatch. receiverData is the entry point. While the
 * thread is sending audio, it diverts raw audio packets. It keeps only packets whose first byte is
 * 0x72 and parses them. Single-page messages are dispatched at once; multi-page ones are buffered
 * per message type in splitDataMap until every page has arrived. Listener setters and response
 * callbacks are passed straight through to the thread.
 */
package com.dalmeto.blesdk.hssdk.data;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;
import com.dalmeto.blesdk.hssdk.callback.IAiFunctionListener;
import com.dalmeto.blesdk.hssdk.callback.IOnFindDeviceStateChangeListener;
import com.dalmeto.blesdk.hssdk.callback.OnFindPhoneListener;
import com.dalmeto.blesdk.hssdk.callback.OnGetWeatherListener;
import com.dalmeto.blesdk.hssdk.callback.OnMsgSendCallBack;
import com.dalmeto.blesdk.hssdk.callback.OnTakePhotoListener;
import com.dalmeto.blesdk.hssdk.callback.OnTrainStateListener;
import com.dalmeto.blesdk.hssdk.callback.OnUnBondDeviceCallBack;
import com.dalmeto.blesdk.hssdk.data.bean.ReceiverData;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.util.BleDataUtil;
import com.dalmeto.blesdk.hssdk.util.SobLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * BleMsgReceiverHandler.java.
 * <p>
 * 收到数据sdk的分发数据
 */

public class BleMsgReceiverHandler {
  /**
   * Lazily created shared instance; volatile lets the double-checked locking in getInstance
   * publish a fully built object.
   */
  private static volatile BleMsgReceiverHandler sInstance;
  private ReceiverLooperThread receiverLooperThread;
  private String TAG = "BleMsgReceiverHandler";
  /**
   * Pages received so far, keyed by message type. An entry lives until its message completes, its
   * last page arrives short, or audioTimeOut or clear removes it.
   */
  private HashMap<Integer, ArrayList<ReceiverData>> splitDataMap;

  public BleMsgReceiverHandler() {
    splitDataMap = new HashMap<>();
    SobLog.d(TAG, "-----BleMsgReceiverHandler---creat--" + receiverLooperThread);
    // The constructor always starts the looper thread, so a dispatcher is running before any data
    // arrives.
    creatTheard();
  }


  private void creatTheard() {
    if (null == receiverLooperThread) {
      receiverLooperThread = new ReceiverLooperThread();
      receiverLooperThread.start();
    }
  }

  /**
   * Instance msg receiver handler.
   *
   * @return the msg receiver handler
   */
  public static BleMsgReceiverHandler getInstance() {
    if (sInstance == null) {
      synchronized (BleMsgReceiverHandler.class) {
        if (sInstance == null) {
          sInstance = new BleMsgReceiverHandler();
        }
      }
    }
    return sInstance;
  }


  /**
   * 处理分包数据.
   *
   * @param pages pages
   * @return byte [ ]
   */
  private byte[] composeData(ArrayList<ReceiverData> pages) {
    // Pages are ordered by page id before joining, so pages received as 2, 1, 3 are concatenated
    // as 1, 2, 3.
    Collections.sort(pages, (first, second) -> first.getPageId() - second.getPageId());
    byte[] data = new byte[0];
    for (ReceiverData receiverData : pages) {
      data = ByteTools.concatAll(data, receiverData.getContent());
    }
    return data;
  }


  private void handData(ReceiverData receiverData) {
    receiverLooperThread.handData(receiverData);
  }


  /**
   * Add response callback.
   *
   * @param mid       mid
   * @param msgSendCallBack msgSendCallBack
   */
  public void addCallBack(int mid, OnMsgSendCallBack msgSendCallBack) {
    // Stores the result callback on the thread under message id mid.
    receiverLooperThread.addResponseCallBack(mid, msgSendCallBack);
  }

  /**
   * 超时数据处理
   */
  public void audioTimeOut() {
    // Drops a half-received 0x3401 message so its stale pages are not joined with the pages of a
    // later one.
    splitDataMap.remove(0x3401);
  }

  /**
   * Clear.
   */
  public void clear() {
    receiverLooperThread.clear();
    // Clears the thread's state, then discards every partly received message.
    splitDataMap.clear();
  }


  /**
   * Init.
   */
  public void init() {
    // Starts a thread only when none exists, so repeated calls keep the same one.
    creatTheard();
  }

  /**
   * 接收数据.
   *
   * @param e7 e7
   */
  public void receiverData(byte[] e7) {
    // e7 must hold at least one byte, because its first byte is read without a length check and
    // selects the path.
    int cmd_header = ByteTools.byte2Int(e7[0]);
    SobLog.d(TAG, "receiverData--" + cmd_header + "--" + "receiverLooperThread.isStartSendAudio()--" + receiverLooperThread.isStartSendAudio());
    // While audio sending is active, every packet not starting with 0x72 goes to the thread
    // unparsed. Without this, the 0x72 filter below would drop it.
    if (receiverLooperThread.isStartSendAudio() && e7[0] != 0x72) {
      receiverLooperThread.sendAudio(e7);
      return;
    }
    if (cmd_header != 0x72) {
      return;
    }
    // A null result means the packet could not be parsed, and the packet is dropped.
    ReceiverData receiverData = BleDataUtil.anscyData(e7);
    if (null == receiverData) {
      return;
    }
    SobLog.d(TAG, "receiverData--" + receiverData.toString());
    // Type 0x6305 is dispatched per packet even when it reports more than one page.
    if (receiverData.getDataNum() == 1 || receiverData.getType() == 0x6305) {
      handData(receiverData);
    } else {
      SobLog.d(TAG, "receiverData-分包数据-" + receiverData.toString());
      // Example with dataNum 3: page 1 finds no entry and opens a list. Page 2 is appended and
      // stored back. Page 3 has pageId equal to dataNum and the list holds 3 pages, so the pages
      // are joined and dispatched.
      if (splitDataMap.containsKey(receiverData.getType())) {
        if (receiverData.getType() == 0x3401) {
          // A further 0x3401 page arrived, so any pending audio timeout is cancelled before
          // deciding whether to restart it.
          receiverLooperThread.removeAudioTimeOut();
        }
        ArrayList<ReceiverData> pages = splitDataMap.get(receiverData.getType());
        pages.add(receiverData);
        SobLog.d(TAG, "receiverData-已有-" + pages.size());
        if (receiverData.getDataNum() == receiverData.getPageId() && pages.size() == receiverData.getDataNum()) {
          // The final page's own object carries the joined bytes, so its other fields come from
          // the last packet.
          receiverData.setContent(composeData(pages));
          handData(receiverData);
          splitDataMap.remove(receiverData.getType());
          // When the second byte of this final packet is 0x09, a one-byte zero reply of type
          // 0xFF09 on service 1 is sent, with no result callback.
          if (e7[1] == 0x09) {
            byte[] content = new byte[1];
            content[0] = 0x00;
            MsgBody msgBody = new MsgBody();
            msgBody.setService(1);
            msgBody.setData(content);
            msgBody.setType(0xFF09);
            BleMsgSendHandler.getInstance().sendMsg(msgBody, null);
            SobLog.d(TAG, "send split --");
          }
        } else if (receiverData.getDataNum() == receiverData.getPageId()) {
          // The last page arrived but pages are missing, so the partial message is dropped.
          splitDataMap.remove(receiverData.getType());
        } else {
          // 语音分包未收齐，开始超时计时
          if (receiverData.getType() == 0x3401) {
            // The timer restarts after each middle page; the first page of a message, handled
            // below, starts none.
            receiverLooperThread.startAudioTimeOut();
          }
          splitDataMap.put(receiverData.getType(), pages);
        }
      } else {
        // The first page of a type opens a new list. A page arriving after its message was
        // completed or discarded opens a fresh list in the same way.
        ArrayList<ReceiverData> pages = new ArrayList<>();
        pages.add(receiverData);
        splitDataMap.put(receiverData.getType(), pages);
      }
    }
  }

  /**
   * This setter and the ones below only forward to the looper thread and do nothing if it does not
   * exist.
   */
  public void setOnFindPhoneListener(OnFindPhoneListener onFindPhoneListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setOnFindPhoneListener(onFindPhoneListener);
    }
  }

  public void setOnGetWeatherListener(OnGetWeatherListener onGetWeatherListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setOnGetWeatherListener(onGetWeatherListener);
    }
  }


  public void setOnTrainStateListener(OnTrainStateListener onTrainStateListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setOnTrainStateListener(onTrainStateListener);
    }
  }

  public void setOnUnBondDeviceCallBack(OnUnBondDeviceCallBack onUnBondDeviceCallBack) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setOnUnBondDeviceCallBack(onUnBondDeviceCallBack);
    }
  }


  /**
   * 掉起拍照
   */
  public void setTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setOnTakePhotoListener(onTakePhotoListener);
    }
  }


  /**
   * @param iAiFunctionListener 语音功能监听
   */
  public void setiAiFunctionListener(IAiFunctionListener iAiFunctionListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setiAiFunctionListener(iAiFunctionListener);
    }
  }

  public void setiOnFindStateChangeListener(IOnFindDeviceStateChangeListener iOnFindDeviceStateChangeListener) {
    if (null != receiverLooperThread) {
      receiverLooperThread.setiOnFindStateChangeListener(iOnFindDeviceStateChangeListener);
    }
  }
}
