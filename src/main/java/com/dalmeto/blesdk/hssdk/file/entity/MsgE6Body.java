/*
 * Envelope for one command or file exchanged with the watch, handed to IHSWearAPI.sendMessage: a
 * type code from the TYPE_ constants, a channel from the CHANNEL_ constants, a port, a payload
 * byte array and the path of a copy cached in the app. It also holds training type and target
 * codes.
 */
package com.dalmeto.blesdk.hssdk.file.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The class itself also carries the shared int codes used to fill those fields.
 */
public class MsgE6Body implements Serializable {


    /**
     * One of the TYPE_ codes below, for example TYPE_SET_TIME, which is 0x0202, or 514 in decimal.
     */
    private int type;                 //类型
    /**
     * One of the CHANNEL_ values; note that CHANNEL_E0 is 16, not 0.
     */
    private int channel;              //渠道
    private int port;
    /**
     * Null until setData runs; getData hides that from callers.
     */
    private byte[] data;              //数据
    private String filePath; // 在APP中缓存的路径

    public int getChannel() {
        return channel;
    }

    public byte[] getData() {
        // The null check swaps in an empty array, so callers can read length without a null check.
        // After the first call the field itself holds that empty array, so toString then prints []
        // instead of null.
        if (data == null) {
            data = new byte[0];
        }
        return data;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPort() {
        return port;
    }

    public int getType() {
        return type;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * The caller's array is kept as is, not copied, and getData hands back the same array, so
     * edits on either side change this message's payload.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The label says MsgBody, not MsgE6Body. Arrays.toString prints each byte as a signed
        // decimal, so 0xFF shows as -1, and it prints null if data was never set or read.
        return "MsgBody{" +
                "channel=" + channel +
                ", port=" + port +
                ", type=" + type +
                ", data=" + Arrays.toString(data) +
                ", filePath='" + filePath + '\'' +
                '}';
    }

    /**
     * Training types: walking 0, run 1, ride 2. These statics are not final, unlike the CHANNEL_
     * and TYPE_ codes, so they are not compile-time constants and cannot be used as switch case
     * labels.
     */
    public static int TRAIN_TYPE_RUN = 1;
    public static int TRAIN_TYPE_RIDE = 2;
    public static int TRAIN_TYPE_WALKING = 0;

    /**
     * Training target kinds: distance 0, calories 1, time 2, steps 4; these constants skip 3.
     */
    public static int TRAIN_TARGET_KM=0;
    public static int TRAIN_TARGET_CAL=1;
    public static int TRAIN_TARGET_TM=2;
    public static int TRAIN_TARGET_STEP=4;
    //种类
    public static final int CHANNEL_E0 = 16; //e0
    /**
     * The other channel numbers match their suffix (E1 is 1, E3 is 3, E4 is 4, E6 is 6); only E0
     * differs.
     */
    public static final int CHANNEL_E1 = 1;
    public static final int CHANNEL_E3 = 3;//E3 OTA/字库/app文件....
    public static final int CHANNEL_E4 = 4;
    public static final int CHANNEL_E6 = 6;//E6 OTA/表盘/app文件....

    /**
     * Each command is a 16-bit code, and codes that share a high byte differ in the low byte. For
     * example, 0x0F01 fetches training data, 0x0F02 sets sound and vibration, and 0x0F06 polls
     * third-party app state.
     */
    public static final int TYPE_SET_TIME = 0x0202;               //设置时间
    public static final int TYPE_REMOVE_NOTIFYMSG = 0x0203;       //移除通知
    public static final int TYPE_FINDPHONE_MSG = 0x0105;         //手机响应
    public static final int TYPE_FIND_WATCH = 0x0401;               // 查找手表
    public static final int TYPE_SWITCH_DIAL = 0x0201;                //切换表盘
    public static final int TYPE_NOTIFYMSG = 0x0103;                  //通知
    public static final int TYPE_UNBIND_WATCH = 0x1001;                       //解绑手表
    public static final int TYPE_SET_TRAIN_AUTO_FRE = 0x1401; //3) 设置自动运动配置
    public static final int TYPE_GET_SLEEP = 0x4B01;         //同步睡眠数据
    public static final int TYPE_GET_ALLDIAL = 0x2A01; //获取所有属性
    public static final int TYPE_GET_FILE_DIRECTORY = 0x2101;//获取存储空间
    public static final int TYPE_GET_EXCLOG = 0x2604;//同步异常记录
    public static final int TYPE_GET_SDCARD_STORAGE = 0x0501;//查询SD卡存储空间

    public static final int TYPE_GET_HEART_RATE = 0x4001;               //获取心率
    public static final int TYPE_GET_SAO2 = 0x4101;               //获取血氧

    public static final int TYPE_GET_TRAINING_DATA = 0x0F01;//获取运动数据
    public static final int TYPE_GET_WATCH_INFO = 0x0301;               //获取手表信息

    /**
     * The app-related codes here and nearby all end in the low byte 0x06: 0x0B06, 0x0C06, 0x0D06,
     * 0x0E06 and 0x0F06.
     */
    public static final int TYPE_GET_WATCH_APP_LIST = 0x0E06;//从 APP 查询手表上的第三方 APP

    public static final int TYPE_GET_WATCH_APP_STATE = 0x0F06;//从 APP 监控手表上的第三方 APP 工作状态

    public static final int TYPE_GET_BATTY = 0x0701;               //获取电池信息
    public static final int TYPE_SEND_APPINFO = 0x0C06;//给手表发送指定 APP 信息

    public static final int TYPE_END_TRIAN = 0x0B01;              //结束运动
    public static final int TYPE_START_TRIAN = 0x0A01;//开始运动
    public static final int TYPE_END_DATA_SYNC = 0x2E01;
    public static final int TYPE_SYNC_WEATHER = 0x2002;//同步天气
    public static final int TYPE_SET_ALARMS = 0x2102; //设置闹钟
    public static final int TYPE_GET_ALRAMS = 0x0101;             //获取闹钟数据
    public static final int TYPE_CANCLE_SEND_FILE = 0x0B06;            //取消传文件
    public static final int TYPE_SET_USERINFO = 0x0102;                 //设置用户信息
    public static final int TYPE_RESTART_WATCH = 0x2601;                 //手表重启
    public static final int TYPE_TURNOFF_WATCH = 0x2701;                 //手表关机
    public static final int TYPE_GET_GPS_POINTS = 0x4F02;    //同步GPS打点
    public static final int TYPE_RESTORE_FACTORY = 0x2501;                 //恢复出厂设置
    public static final int TYPE_GET_WATCH_STATE = 0x1901;                 //获取手表状态（充电）
    public static final int TYPE_OPEN_GESTURE_PHOTO = 0x2301;                       //打开姿势拍照功能
    public static final int TYPE_DELETE_FILES = 0x2202;     //删除文件
    public static final int TYPE_DELETE_DIAL = 0x1B01;
    public static final int TYPE_SYNC_MP3 = 0x2104;//同步 MP3 歌曲
    public static final int TYPE_SWITCH_UNIT_MODE = 0x2801;//切换单位模式
    public static final int TYPE_GET_EPH = 0x4005; //获取星历
    public static final int TYPE_CHECK_DIAL = 0x0D02;// 从服务器查询表盘
    public static final int TYPE_DELECT_APP = 0x0D06; //删除APP第三方
    public static final int TYPE_SET_CONTACTS = 0x0B02;//设计联系人
    public static final int TYPE_SYNC_EPO = 0x2804;  // EPO同步
    public static final int TYPE_SET_SOUND_VIBRATE_SETTING = 0x0F02; //设置“声音及振动”
    public static final int TYPE_SET_HEART_RATE_SETTING = 0x1202; //设置“心率监测”
    public static final int TYPE_SET_SCREEN_SETTING = 0x0E02;  //设置“屏”
    public static final int TYPE_GET_O2_SETTING = 0x1F01;
    public static final int TYPE_GET_OTHER_TARGET = 0x2C01; //获取其他运动
    public static final int TYPE_SET_OTHER_TARGET = 0x1702; //设置其他运动
    public static final int TYPE_GET_NOW_DIALID = 0x1701;
    public static final int TYPE_PAUSE_RESUME_TRAIN = 0x1601;  //暂停运动
    public static final int TYPE_SET_O2_SETTING = 0x1302; //“单独血氧设置”
    public static final int TYPE_SET_DRINK_WATER = 0x1402; //定时喝水
    public static final int TYPE_GET_DRINK_WATER = 0x2401; // 获取定时喝水
    public static final int TYPE_GET_STEP = 0x4301;   //获取步数
    public static final int TYPE_GET_DISTANCE = 0x4701; //获取运动距离
    public static final int TYPE_GET_CALORIE = 0x4601; //获取卡路里
    public static final int TYPE_GET_STAND = 0x4501; //获取站立
    public static final int TYPE_SET_STEP_TARGET = 0x1602; //设置步数目标
    public static final int TYPE_GET_STEP_TARGET = 0x2B01; //查询步数目标
    public static final int TYPE_SET_TRAIN_TARGET = 0x0402;  //设置运动目标
    public static final int TYPE_GET_TRIAN_RECORD=0x4901;  //获取运动记录
    public static final int TYPE_SET_TRAIN_HEART_RATE = 0x1501; //设置运动时的心率
    public static final int TYPE_OPEN_TRAIN_AUTO_PUSH = 0x1101; //运动中自动推送
    public static final int TYPE_SET_SLEEP_REMINDER = 0x1502; //设置睡眠提醒
    public static final int TYPE_GET_SLEEP_REMINDER = 0x2901; //查询睡眠提醒
    public static final int TYPE_SWITCH_LANGUAGE = 0x0E01; //切换语言
    public static final int TYPE_GET_SCREEN_SETTING = 0x1A01; //查询屏幕设置状态
    public static final int TYPE_GET_SOUND_VIBRATE_SETTING = 0x1C01; //查询声音及振动状态
    public static final int TYPE_GET_BURN_TIME = 0x4401; //燃脂分钟
    public static final int TYPE_GET_HEART_RATE_SETTING = 0x1E01; //“监测心率设置状态“
    public static final int TYPE_GET_DIR = 0x0121;
    /**
     * 0x2d01 is written in lowercase hex but equals 0x2D01, which is 11521 in decimal.
     */
    public static final int TYPE_CANCEL_UNBIND = 0x2d01; //返回解绑



}
