/*
 * Heart-rate settings that E4MsgBody.setHeartRateValue sends as four one-byte fields in field
 * order: duration, remindOpen as 1 or 0, range, then rangeValue. Because each int is packed at a
 * width of one byte, values should stay within what a single byte holds. The class only stores and
 * returns fields, and toString lists all four.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsHeartRateValue implements Serializable {

    private int duration;
    private boolean remindOpen;
    private int range;
    private int rangeValue;

    public int getDuration() {
        return duration;
    }

    public int getRange() {
        return range;
    }

    public int getRangeValue() {
        return rangeValue;
    }

    public boolean isRemindOpen() {
        return remindOpen;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setRangeValue(int rangeValue) {
        this.rangeValue = rangeValue;
    }

    public void setRemindOpen(boolean remindOpen) {
        this.remindOpen = remindOpen;
    }


    @Override
    public String toString() {
        return "HsHeartRateValue{" +
                "duration=" + duration +
                ", remindOpen=" + remindOpen +
                ", range=" + range +
                ", rangeValue=" + rangeValue +
                '}';
    }
}
