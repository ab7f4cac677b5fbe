/*
 * Holds one entry of an exercise list: category name, icon, id and type, a track image, start
 * time, date string, duration and distance, plus optional heart-rate, hourly, sleep and SpO2
 * detail objects. It only stores and returns values and does no computation or validation.
 */
package com.prilalin.sports.watch.bean;

import com.prilalin.library.data.BaseB;

import java.util.ArrayList;

public final class ExerciseListItemBean extends BaseB {
    private final String cateName;
    private final String cateIcon;
    private int cateId;
    private final String trackImg;
    private int cateType;
    private final String startTime;
    private int duration;
    private int distance;
    private final String dateStr;
    /**
     * The detail fields start as null and stay null until their setters run, so callers reading
     * them must handle null.
     */
    private HeartRateDetailBean heartRateDetail;
    /**
     * No default list is created, so getHourlyData returns null until this field is assigned.
     */
    private ArrayList<HourlyDataBean> hourlyData;
    private SleepDetailBean sleepDetail;
    private Spo2DetailBean spo2Detail;

    /**
     * Sets the five final string fields to empty strings so their getters return "" rather than
     * null. The int fields keep the default of zero.
     */
    public ExerciseListItemBean() {
        this.cateName = "";
        this.cateIcon = "";
        this.trackImg = "";
        this.startTime = "";
        this.dateStr = "";
    }

    public final String getCateIcon() {
        return this.cateIcon;
    }

    public final int getCateId() {
        return this.cateId;
    }

    public final String getCateName() {
        return this.cateName;
    }

    public final int getCateType() {
        return this.cateType;
    }

    public final String getDateStr() {
        return this.dateStr;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final HeartRateDetailBean getHeartRateDetail() {
        return this.heartRateDetail;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean's data.
     */
    public final ArrayList<HourlyDataBean> getHourlyData() {
        return this.hourlyData;
    }

    public final SleepDetailBean getSleepDetail() {
        return this.sleepDetail;
    }

    public final Spo2DetailBean getSpo2Detail() {
        return this.spo2Detail;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTrackImg() {
        return this.trackImg;
    }

    public final void setCateType(int cateType) {
        this.cateType = cateType;
    }

    public final void setHeartRateDetail(HeartRateDetailBean heartRateDetail) {
        this.heartRateDetail = heartRateDetail;
    }

    public final void setSleepDetail(SleepDetailBean sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public final void setSpo2Detail(Spo2DetailBean spo2Detail) {
        this.spo2Detail = spo2Detail;
    }
}
