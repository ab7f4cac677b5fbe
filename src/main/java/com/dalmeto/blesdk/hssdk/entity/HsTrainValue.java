/*
 * Holds one training summary: a long start value and five int measures, stored as set and printed
 * in declaration order by toString.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 训练
 */

public class HsTrainValue implements Serializable {

    /**
     * This field is long here but int in HsSportValue. Copying from this class into HsSportValue
     * needs an explicit (int) cast, which loses data for values above 2,147,483,647.
     */
    private long st; //开始时间
    private int hr; //心率
    private int ca;  //消耗卡
    private int di; //距离
    private int stp; // 步数
    private int ti; //运动总时间

    public int getCa() {
        return ca;
    }

    public int getDi() {
        return di;
    }

    public int getHr() {
        return hr;
    }

    public long getSt() {
        return st;
    }

    public int getStp() {
        return stp;
    }

    public int getTi() {
        return ti;
    }

    public void setCa(int ca) {
        this.ca = ca;
    }

    public void setDi(int di) {
        this.di = di;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public void setStp(int stp) {
        this.stp = stp;
    }

    public void setTi(int ti) {
        this.ti = ti;
    }

    @Override
    public String toString() {
        return "HsTrainValue{" +
                "st=" + st +
                ", hr=" + hr +
                ", ca=" + ca +
                ", di=" + di +
                ", stp=" + stp +
                ", ti=" + ti +
                '}';
    }
}
