/*
 * Holds one message as a mutable, serializable value: a channel, a port, a type code, a payload
 * byte array and an optional file path, all reached through plain accessors. The static constants
 * name the channel and type codes callers store in channel and type, with no check that a stored
 * value is one of them. getData alone has logic: a missing payload comes back as an empty array,
 * which is then kept.
 */
package com.dalmeto.blesdk.hssdk.entity.file;

import java.io.Serializable;
import java.util.Arrays;

/**
 * hs 将一组数据存储为对象
 */

public class MsgBody implements Serializable {

    /**
     * Channel codes; E1, E3, E4 and E6 equal their digit, but E0 is 0x10, so the default channel 0
     * matches none of them.
     */
    public static final int CHANNEL_E0 = 0x10;
    public static final int CHANNEL_E1 = 0x01;
    public static final int CHANNEL_E3 = 0x03;
    public static final int CHANNEL_E6 = 0x06;
    public static final int CHANNEL_E4 = 0x04;
    /**
     * Type codes fit in two bytes and all differ within this class, so a stored type names at most
     * one constant; a new code needs an unused value.
     */
    public static final int TYPE_UNBIND_WATCH = 0x1001;
    public static final int TYPE_SWITCH_DIAL = 0x0201;
    public static final int TYPE_SET_TIME = 0x0202;
    public static final int TYPE_REMOVE_NOTIFYMSG = 0x0203;
    public static final int TYPE_SET_USERINFO = 0x0102;
    public static final int TYPE_NOTIFYMSG = 0x0103;
    public static final int TYPE_FINDPHONE_MSG = 0x0105;
    public static final int TYPE_GET_DIR = 0x0121;
    public static final int TYPE_FIND_WATCH = 0x0401;
    public static final int TYPE_SET_TRAIN_TARGET = 0x0402;
    public static final int TYPE_OPEN_TRAIN_AUTO_PUSH = 0x1101;

    public static final int TYPE_SYNC_WEATHER = 0x2002;
    public static final int TYPE_START_TRIAN = 0x0a01;
    public static final int TYPE_END_TRIAN = 0x0b01;
    public static final int TYPE_CANCLE_SEND_FILE = 0x2001;

    //get
    public static final int TYPE_GET_ALRAMS = 0x0101;
    /**
     * The get group mostly ends in 0x01, but GPS points ends in 0x02 and the exception log in
     * 0x04, while set codes such as TYPE_SET_TRAIN_HEART_RATE end in 0x01, so the low byte does
     * not split get from set.
     */
    public static final int TYPE_GET_WATCH_INFO = 0x0301;
    public static final int TYPE_GET_BATTY = 0x0701;

    public static final int TYPE_GET_NOW_DIALID = 0x1701;
    public static final int TYPE_GET_ALLDIAL = 0x2A01;
    public static final int TYPE_GET_SCREEN_SETTING = 0x1A01;
    public static final int TYPE_GET_SLEEP_REMINDER = 0x2901;
    public static final int TYPE_GET_TRIAN_RECORD = 0x4901;
    public static final int TYPE_GET_STAND = 0x4501;

    public static final int TYPE_GET_TRAINING_DATA = 0x0F01;
    public static final int TYPE_GET_O2_SETTING = 0x1F01;
    public static final int TYPE_GET_CALORIE = 0x4601;
    public static final int TYPE_GET_STEP_TARGET = 0x2B01;
    public static final int TYPE_GET_STEP = 0x4301;
    public static final int TYPE_GET_DISTANCE = 0x4701;
    public static final int TYPE_GET_HEART_RATE_SETTING = 0x1E01;
    public static final int TYPE_GET_HEART_RATE = 0x4001;
    public static final int TYPE_GET_OTHER_TARGET = 0x2C01;
    public static final int TYPE_GET_SOUND_VIBRATE_SETTING = 0x1C01;
    public static final int TYPE_GET_GPS_POINTS = 0x4F02;
    public static final int TYPE_GET_WATCH_STATE = 0x1901;
    public static final int TYPE_GET_SLEEP = 0x4B01;
    public static final int TYPE_GET_DRINK_WATER = 0x2401;
    public static final int TYPE_GET_SAO2 = 0x4101;
    public static final int TYPE_GET_BURN_TIME = 0x4401;
    public static final int TYPE_GET_EXCLOG = 0x2604;

    public static final int TYPE_GET_FILE_DIRECTORY = 0x2101;
    //set
    public static final int TYPE_SET_TRAIN_HEART_RATE = 0x1501;
    public static final int TYPE_SET_TRAIN_AUTO_FRE = 0x1401;
    public static final int TYPE_SET_DRINK_WATER = 0x1402;
    public static final int TYPE_SET_HEART_RATE_SETTING = 0x1202;
    public static final int TYPE_SET_O2_SETTING = 0x1302;
    public static final int TYPE_SET_OTHER_TARGET = 0x1702;
    public static final int TYPE_SET_STEP_TARGET = 0x1602;
    public static final int TYPE_SET_SLEEP_REMINDER = 0x1502;
    public static final int TYPE_SET_CONTACTS = 0x0B02;
    public static final int TYPE_SET_SOUND_VIBRATE_SETTING = 0x0F02;

    public static final int TYPE_CANCEL_UNBIND = 0x2D01;
    public static final int TYPE_SET_ALARMS = 0x2102;
    public static final int TYPE_SWITCH_LANGUAGE = 0x0E01;
    public static final int TYPE_SET_SCREEN_SETTING = 0x0E02;
    public static final int TYPE_OPEN_GESTURE_PHOTO = 0x2301;
    public static final int TYPE_SWITCH_UNIT_MODE = 0x2801;

    public static final int TYPE_END_DATA_SYNC = 0x2E01;

    public static final int TYPE_GET_SDCARD_STORAGE = 0x0501;

    public static final int TYPE_TURNOFF_WATCH = 0x2701;
    public static final int TYPE_RESTART_WATCH = 0x2601;
    public static final int TYPE_RESTORE_FACTORY = 0x2501;
    public static final int TYPE_SYNC_MP3 = 0x2104;
    public static final int TYPE_SYNC_EPO = 0x2804;

    public static final int TYPE_PAUSE_RESUME_TRAIN = 0x1601;

    public static final int TYPE_CHECK_DIAL = 0x0D02;
    public static final int TYPE_DELETE_DIAL = 0x1b01;
    public static final int TYPE_DELETE_FILES = 0x2202;

    public static int TRAIN_TYPE_WALKING = 0;
    public static int TRAIN_TYPE_RUN = 1;
    public static int TRAIN_TYPE_RIDE = 2;

    /**
     * Training target codes run 0, 1, 2 and then 4, with no name for 3.
     */
    public static int TRAIN_TARGET_KM = 0;
    public static int TRAIN_TARGET_CAL = 1;
    public static int TRAIN_TARGET_TM = 2;
    public static int TRAIN_TARGET_STEP = 4;

    /**
     * Fields default to 0 and null and keep whatever is set, with no range or null check.
     */
    private int channel;
    private int port;
    private int type;
    /**
     * Payload; it is null until getData runs or after setData(null).
     */
    private byte[] data;
    private String filePath;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null payload is replaced by a new empty array that is stored, so later calls return that
     * same array; otherwise the stored array itself is returned, so writes into it change this
     * body.
     */
    public byte[] getData() {
        if (this.data == null) {
            this.data = new byte[0];
        }
        return data;
    }

    /**
     * Keeps the caller's reference rather than a copy; null is allowed and becomes an empty array
     * on the next getData.
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Reads data directly, not through getData, so a payload never set or read prints as
     * data=null.
     */
    @Override
    public String toString() {
        return "MsgBody{" +
                "channel=" + channel +
                ", port=" + port +
                ", type=" + type +
                ", data=" + Arrays.toString(data) +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
