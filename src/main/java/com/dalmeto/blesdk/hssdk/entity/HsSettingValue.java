/*
 * Carries one setting together with a type code from the TYPE_ constants that says which kind it
 * is. The object is built with that code, and callers then fill the fields for that kind. The
 * remaining fields keep their defaults of 0 or false, and nothing here checks that the type and
 * the filled fields agree.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 默认设置值
 */

public class HsSettingValue implements Serializable {

    /**
     * Type codes are plain ints. No constant uses 3, so a new code has to avoid the existing
     * values 0, 1, 2 and 4 to 7 to stay distinct.
     */
    public static final int TYPE_BRIGHT = 0; //亮度
    public static final int TYPE_RAISING = 1; //抬手亮屏与主页设置
    public static final int TYPE_SYS_VOLUME = 2; //系统音量
    public static final int TYPE_RING_VOLUME = 4; //来电音量
    @Deprecated
    public static final int TYPE_MEDIA_VOLUME = 5; //媒体音量
    public static final int TYPE_VOLUME_SWITCH = 6; //音量开关
    public static final int TYPE_QUIET_VIB_MODE = 7; //免打扰和通知提醒

    private int type;

    /**
     * 免打扰
     */
    private boolean quietMode;

    /**
     * 震动模式 1通知震动 0来电震动
     */
    private int vibMode;

    @Deprecated
    private boolean ringSwitch;
    @Deprecated
    private boolean vibrationSwitch;


    /**
     * There is a single volume field but three volume type codes (2, 4 and 5), so the stored value
     * can only be read together with type.
     */
    private int volume;

    private int bright;

    /**
     * 抬手
     */
    private boolean raising;

    private int duration;

    /**
     * There is no no-argument constructor, so every instance starts with an explicit type code;
     * setType can change it later.
     */
    public HsSettingValue(int type) {
        this.type = type;
    }

    public int getBright() {
        return bright;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public int getVibMode() {
        return vibMode;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isQuietMode() {
        return quietMode;
    }

    public boolean isRaising() {
        return raising;
    }

    public boolean isRingSwitch() {
        return ringSwitch;
    }

    public boolean isVibrationSwitch() {
        return vibrationSwitch;
    }

    public void setBright(int bright) {
        this.bright = bright;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setQuietMode(boolean quietMode) {
        this.quietMode = quietMode;
    }

    public void setRaising(boolean raising) {
        this.raising = raising;
    }

    public void setRingSwitch(boolean ringSwitch) {
        this.ringSwitch = ringSwitch;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVibMode(int vibMode) {
        this.vibMode = vibMode;
    }

    public void setVibrationSwitch(boolean vibrationSwitch) {
        this.vibrationSwitch = vibrationSwitch;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
