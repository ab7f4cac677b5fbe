/*
 * Holds a group of device setting values that travel as one object: four int values and three
 * on/off flags. Each is stored and returned unchanged, with no range checks.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 其他的设置值
 */

public class HsOtherValue implements Serializable {


    private int distance;
    private int calorie;
    private int burTime;
    private int stand;

    /**
     * The annotation is on the private field only, so isNoticeOpen and setNoticeOpen compile
     * without deprecation warnings and the flag still round-trips like the others.
     */
    @Deprecated
    private boolean noticeOpen;

    @Deprecated
    private boolean vibrateOpen;

    /**
     * Unlike the two flags above it, this one is not marked deprecated; it is false until
     * setRingOpen is called.
     */
    private boolean ringOpen;

    public int getBurTime() {
        return burTime;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getStand() {
        return stand;
    }

    public boolean isNoticeOpen() {
        return noticeOpen;
    }

    public boolean isRingOpen() {
        return ringOpen;
    }

    public boolean isVibrateOpen() {
        return vibrateOpen;
    }

    public void setBurTime(int burTime) {
        this.burTime = burTime;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setNoticeOpen(boolean noticeOpen) {
        this.noticeOpen = noticeOpen;
    }

    public void setRingOpen(boolean ringOpen) {
        this.ringOpen = ringOpen;
    }

    public void setStand(int stand) {
        this.stand = stand;
    }

    public void setVibrateOpen(boolean vibrateOpen) {
        this.vibrateOpen = vibrateOpen;
    }
}
