/*
 * A plain serializable holder for one schedule entry, with one getter and setter per field and no
 * checks; each field keeps its default of 0 or null until it is set.
 */
package com.dalmeto.blesdk.hssdk.entity;

/**
 * One schedule entry for E4MsgBody.setScheduleList; times are in seconds.
 */
public class HsSchedule implements java.io.Serializable {

    private int id;
    private String title;
    /**
     * Nothing ties startTime to endTime, so an entry whose end is below its start is stored as
     * given.
     */
    private int startTime;
    private int endTime;
    private String msg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
