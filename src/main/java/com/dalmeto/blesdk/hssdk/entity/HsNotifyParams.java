/*
 * Serializable notification record with the integers appid, uid and hasCode plus time, title and
 * msg strings. All accessors are plain field reads and writes.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsNotifyParams implements Serializable {

    private int appid;
    private int uid;
    private int hasCode;
    /**
     * Kept as a string exactly as given; nothing here checks or parses its format.
     */
    private String time;
    private String msg;
    private String title;

    public int getAppid() {
        return appid;
    }

    public int getHasCode() {
        return hasCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setHasCode(int hasCode) {
        this.hasCode = hasCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
