/*
 * Holds screen settings as two ints and a flag. The setters store values without range checks, and
 * toString prints all three fields for logging.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 亮屏信息
 */

public class HsScreenValue implements Serializable {



    private int brightness;
    private int duration;
    private boolean raising;

    public int getBrightness() {
        return brightness;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isRaising() {
        return raising;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRaising(boolean raising) {
        this.raising = raising;
    }

    @Override
    public String toString() {
        // Fields print in the order brightness, duration, raising, e.g.
        // HsScreenValue{brightness=3, duration=5, raising=true}.
        return "HsScreenValue{" +
                "brightness=" + brightness +
                ", duration=" + duration +
                ", raising=" + raising +
                '}';
    }
}
