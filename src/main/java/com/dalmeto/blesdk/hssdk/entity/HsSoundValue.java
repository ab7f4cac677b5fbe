/*
 * Groups sound and vibration settings into one object: three level ints, three flags and a
 * vibration-mode code, all stored unchecked and printed together by toString. HsSettingValue has
 * fields of the same names for volume, quietMode, vibMode and the two switches, but only one
 * volume field. Here, volume, ringtone and media each have their own field.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 手表声音与震动设置
 */

public class HsSoundValue  implements Serializable{

    /**
     * 音量
     */
    private int volume;
    /**
     * 铃声
     */
    private int ringtone;
    /**
     * 媒体
     */
    private int media;
    /**
     * 音量开关
     */
    private boolean ringSwitch;
    /**
     * 震动开关
     */
    private boolean vibrationSwitch;
    /**
     * 免打扰
     */
    private boolean quietMode;

    /**
     * 震动模式  1通知震动 0来电震动
     */
    private int vibMode;


    /**
     * The three level getters return whatever int was last set, or 0 if none was.
     */
    public int getMedia() {
        return media;
    }

    public int getRingtone() {
        return ringtone;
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

    public boolean isRingSwitch() {
        return ringSwitch;
    }

    public boolean isVibrationSwitch() {
        return vibrationSwitch;
    }

    public void setMedia(int media) {
        this.media = media;
    }

    public void setQuietMode(boolean quietMode) {
        this.quietMode = quietMode;
    }

    public void setRingSwitch(boolean ringSwitch) {
        this.ringSwitch = ringSwitch;
    }

    public void setRingtone(int ringtone) {
        this.ringtone = ringtone;
    }

    /**
     * vibMode is a plain int, so values other than 1 and 0 are stored as well.
     */
    public void setVibMode(int vibMode) {
        this.vibMode = vibMode;
    }

    public void setVibrationSwitch(boolean vibrationSwitch) {
        this.vibrationSwitch = vibrationSwitch;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, flags included.
        return "HsSoundValue{" +
                "volume=" + volume +
                ", ringtone=" + ringtone +
                ", media=" + media +
                ", ringSwitch=" + ringSwitch +
                ", vibrationSwitch=" + vibrationSwitch +
                ", quietMode=" + quietMode +
                ", vibMode=" + vibMode +
                '}';
    }
}
