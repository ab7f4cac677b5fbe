package com.dalmeto.blesdk.hssdk.file.entity;

/**
 * Extends HsE6DialSum with timeType, powerIcon and tvColor; IHSWearAPI.installDiyDial takes this
 * summary together with the dial file paths.
 */
public class HsE6DiyDialSum extends HsE6DialSum {
    private int timeType;
    private int powerIcon;
    private int tvColor;

    public int getPowerIcon() {
        return powerIcon;
    }

    public int getTimeType() {
        return timeType;
    }

    public int getTvColor() {
        return tvColor;
    }

    public void setPowerIcon(int powerIcon) {
        this.powerIcon = powerIcon;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }
}
