/*
 * Holds a reminder schedule: an on/off flag, start and end times as hour and minute pairs, a
 * frequency, a daily goal and a reminder-mode code. Each is stored as given, without checks.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsWaterRemind implements Serializable {

    /**
     * 开关
     */
    private boolean open;
    /**
     * 开始时间
     */
    private int shour;
    /**
     * Minutes are kept apart from hours, so a start of 8:30 is shour 8 and sminute 30. There is no
     * range check, so 75 would also be stored.
     */
    private int sminute;
    /**
     * 结束时间
     */
    private int ehour;
    private int eminute;
    /**
     * 提醒频率
     */
    private int rate;

    /**
     * 每日目标
     */
    private int target;
    /**
     * 提醒方式  1为震动，2为铃声，0未知
     */
    private int remindMode;

    public int getEhour() {
        return ehour;
    }

    public int getEminute() {
        return eminute;
    }

    public int getRate() {
        return rate;
    }

    public int getRemindMode() {
        return remindMode;
    }

    public int getShour() {
        return shour;
    }

    public int getSminute() {
        return sminute;
    }

    public int getTarget() {
        return target;
    }

    public boolean isOpen() {
        return open;
    }

    public void setEhour(int ehour) {
        this.ehour = ehour;
    }

    public void setEminute(int eminute) {
        this.eminute = eminute;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * Values other than 0, 1 and 2 are stored too. With the field default of 0, an unset mode
     * reads the same as the documented unknown value.
     */
    public void setRemindMode(int remindMode) {
        this.remindMode = remindMode;
    }

    public void setShour(int shour) {
        this.shour = shour;
    }

    public void setSminute(int sminute) {
        this.sminute = sminute;
    }

    public void setTarget(int target) {
        this.target = target;
    }
}
