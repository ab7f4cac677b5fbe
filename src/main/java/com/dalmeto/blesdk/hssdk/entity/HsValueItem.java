package com.dalmeto.blesdk.hssdk.entity;

/**
 * One timed sample from the watch: date as yyyy-MM-dd, time in seconds, value as text.
 */
public class HsValueItem implements java.io.Serializable {

    private String date;
    private String value;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
