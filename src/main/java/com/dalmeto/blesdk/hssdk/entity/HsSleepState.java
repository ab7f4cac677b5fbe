/*
 * Records one sleep state entry as a long entry time and an int status code; HsSleepItem keeps a
 * list of these.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsSleepState implements Serializable {

    private long protime; //进入时间
    private int status; //睡眠状态

    public long getProtime() {
        return protime;
    }

    public int getStatus() {
        return status;
    }

    public void setProtime(long protime) {
        this.protime = protime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
