/*
 * A plain serializable holder of one alarm's id, on/off flag, hour, minute and repeat days, read
 * and written through getters and setters that check nothing.
 */
package com.dalmeto.blesdk.hssdk.entity;

/**
 * One alarm as the watch sends and takes it in JSON: repeat holds the weekdays 1 (Monday) to 7.
 */
public class HsAlarmItem implements java.io.Serializable {

    private int id;
    private int enable;
    private int hour;
    private int minute;
    /**
     * getRepeat and setRepeat hand over the array itself, so a change made through either
     * reference changes this alarm.
     */
    private int[] repeat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int[] getRepeat() {
        return repeat;
    }

    public void setRepeat(int[] repeat) {
        this.repeat = repeat;
    }
}
