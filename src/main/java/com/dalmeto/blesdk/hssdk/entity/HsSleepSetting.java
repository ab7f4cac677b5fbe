/*
 * Holds a sleep schedule setting: the open and befRemind flags, plus start and end times as
 * separate hour and minute ints. All are stored as set, with no checks.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 优睡眠设置
 */

public class HsSleepSetting implements Serializable {


    private boolean befRemind;
    private boolean open;
    /**
     * The time fields default to 0, so an unset schedule reads as 00:00 to 00:00. Nothing here
     * orders start before end, so a window such as 22:30 to 07:00 is kept as given.
     */
    private int shour;
    private int sminute;
    private int ehour;
    private int eminute;

    public int getEhour() {
        return ehour;
    }

    public int getEminute() {
        return eminute;
    }

    public int getShour() {
        return shour;
    }

    public int getSminute() {
        return sminute;
    }

    public boolean isBefRemind() {
        return befRemind;
    }

    public boolean isOpen() {
        return open;
    }

    public void setBefRemind(boolean befRemind) {
        this.befRemind = befRemind;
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

    public void setShour(int shour) {
        this.shour = shour;
    }

    public void setSminute(int sminute) {
        this.sminute = sminute;
    }
}
