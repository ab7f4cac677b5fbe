/*
 * Reminder settings that E4MsgBody.setSao2Value sends as three one-byte fields: rateDur,
 * remindOpen as 1 or 0, then rangeValue.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsO2Value implements Serializable {

    private int rateDur;
    private boolean remindOpen;
    private int rangeValue;

    public int getRangeValue() {
        return rangeValue;
    }

    public int getRateDur() {
        return rateDur;
    }

    public boolean isRemindOpen() {
        return remindOpen;
    }

    public void setRangeValue(int rangeValue) {
        this.rangeValue = rangeValue;
    }

    public void setRateDur(int rateDur) {
        this.rateDur = rateDur;
    }

    public void setRemindOpen(boolean remindOpen) {
        this.remindOpen = remindOpen;
    }
}
