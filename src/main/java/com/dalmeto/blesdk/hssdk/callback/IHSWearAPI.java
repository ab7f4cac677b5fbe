package com.dalmeto.blesdk.hssdk.callback;

import android.content.Context;

import com.dalmeto.blesdk.hssdk.entity.HsNotifyParams;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;
import com.dalmeto.blesdk.hssdk.entity.MsgBody;
import com.dalmeto.blesdk.hssdk.entity.file.HsEpoInfo;

/**
 * IHSWearAPI.java.
 * <p>
 * 手环控制类的最外层调用接口，目前是（手环扫描和连接设备+数据交互以及文件传输）
 */

public interface IHSWearAPI {


  /**
   * 初始化手环的控制类.
   *
   * @param context context--上下问
   */
  void init(Context context);


  /**
   * 开始扫描.
   */
  void startScan();


  /**
   * 停止扫描（主动调用）.
   */
  void stopScan();

  /**
   * 销毁.
   */
  void release();

  /**
   * 设置蓝牙扫描结果回调.
   *
   * @param callback 扫描监听器
   */
  void setScanCallback(IBtScanCallback callback);

  /**
   * 设置手环设备连接回调.
   *
   * @param callback 手环设备连接监听器
   */
  void setOnWearConnectCallBack(BtVtransferCallback callback);

  /**
   * 设置蓝牙数据回调.
   *
   * @param behaviorCallback 蓝牙数据监听器
   */
  void setBleCallBack(OnBleControlCallback behaviorCallback);


  /**
   * 连接手环
   */
  void connect(HsWearDevice wearDevice);

  /**
   * 断开连接.
   */
  void disconnect();

  /**
   * 重新连接设备.
   */
  void reConnectDevice();


  /**
   * 清除记录的最近连接历史设备.
   */
  void clearLastDevice();


  /**
   * 获取最近连接的历史设备.
   *
   * @return 设备
   */
  HsWearDevice getLastDevice();


  /**
   * Read together with isConnecting to tell an attempt in progress from an idle or dropped link.
   */
  boolean isConnected();

  boolean isConnecting();

  /**
   * 是否正在解绑.
   */
  boolean isUnBonding();

  /**
   * 解绑手环.
   */
  void unBondDevice();

  /**
   * 设置手环绑定状态回调.
   */
  void setOnUnBondDeviceCallBack(OnUnBondDeviceCallBack callBack);

  /**
   * 发送消息.
   *
   * @param msgBody         消息包
   * @param onMsgSendCallBack 发送回掉
   */
  void sendMessage(MsgBody msgBody, OnMsgSendCallBack onMsgSendCallBack);


  /**
   * 查找手机是否寻找
   */
  void setFindPhoneListener(OnFindPhoneListener onFindPhoneListener);

  /**
   * 发送E6数据.
   *
   * @param e6 参数
   */
  void sendE6Msg(byte[] e6);

  /**
   * 设置手的天气回调.
   */
  void setOnGetWeatherListener(OnGetWeatherListener listener);

  /**
   * 向手环写入EPO文件.
   */
  void sendEpoFile(HsEpoInfo epoInfo, OnMsgSendCallBack callBack);

  /**
   * 查找设备的状态改变
   */
  void setiOnFindDeviceStateChangeListener(IOnFindDeviceStateChangeListener listener);

  /**
   * 根据语音的状态改变
   */
  void setiAiFunctionListener(IAiFunctionListener listener);

  /**
   * 请求MCU下载日志
   */
  void getDeviceLog(IFileReceiverCallback iFileReceiverCallback);

  /**
   * 请求安装表盘
   */
  void isInstallDial(int id, OnMsgSendCallBack callBack);

  /**
   * 单位（0;//公制；1：美制）
   */
  void setUnitMode(int mode, OnMsgSendCallBack callBack);

  /**
   * 语言（0 , // 简体 1, //繁体 2, //英语 3, // 韩语 4, // 日语 5// 德文）
   */
  @Deprecated
  void setLanguageMode(int mode, OnMsgSendCallBack callBack);

  /**
   * A separate entry point from delectDeviceDial; both take a dial id and report through callBack.
   */
  void deleteDial(int dialId, OnMsgSendCallBack callBack);

  void delectDeviceDial(int dialId, OnMsgSendCallBack callBack);

  /**
   * position picks which stored notification is removed, and the result comes back through
   * callBack.
   */
  void removeNotifyMsg(int position, OnMsgSendCallBack callBack);

  /**
   * Only one listener is held per setter, so a later call takes the place of the earlier one.
   */
  void setTakePhotoListener(OnTakePhotoListener listener);

  void setOnTrainingListener(OnTrainStateListener listener);

  /**
   * Returns the device object last set through setWearDevice or a connection, so callers should
   * allow for null before any connect.
   */
  HsWearDevice getWearDevice();

  void setWearDevice(HsWearDevice wearDevice);

  /**
   * 消息提醒
   *
   * @param bodyMsg 0：消息；1：邮件 ；2：拨号； 3：QQ消息 4：微信消息 5：未接电话 6：微信运动 7：facebook 8：facebook信使 9：whatsapp 10：twitter 11：line 12：linkedin 13：instagram 14：skype
   */
  void sendNotifyMsg(HsNotifyParams bodyMsg, OnMsgSendCallBack SMSState);
}
