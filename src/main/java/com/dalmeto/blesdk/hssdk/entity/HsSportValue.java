/*
 * Holds one sport record as a set of short-named int fields plus an optional list of HsGPSItem
 * points. Every setter stores its argument unchanged. toString prints the int fields in
 * declaration order from src to cdc but leaves out the GPS list, so a logged record never shows
 * its points.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 运动数据
 */

public class HsSportValue  implements Serializable{


    /**
     * Stored and returned by reference, without a copy, and null until setHsGPSItems is called.
     */
    private List<HsGPSItem> hsGPSItems;
    //标识
    private int src;
    //电量
    private int bt;
    //类型
    private int ty;
    //开始时间
    private int st;
    //分片时间 毫秒
    private int sp;
    //目标
    private int tgt;
    //目标达成度
    private int tg;
    //进度百分比 1-100
    private int pg;
    private int du;
    private int ca;
    //距离
    private int di;
    //心率
    private int hr;
    //步数
    private int stp;
    //时长
    private int ti;

    /**
     * These five ints have no defined range here. Like the other fields they default to 0, so an
     * unset value and a real 0 read the same.
     */
    private int apc;
    private int fpc;
    private int spc;
    private int std;
    private int cdc;

    public int getApc() {
        return apc;
    }

    public int getBt() {
        return bt;
    }

    public int getCa() {
        return ca;
    }

    public int getCdc() {
        return cdc;
    }

    public int getDi() {
        return di;
    }

    public int getDu() {
        return du;
    }

    public int getFpc() {
        return fpc;
    }

    public int getHr() {
        return hr;
    }

    public List<HsGPSItem> getHsGPSItems() {
        return hsGPSItems;
    }

    public int getPg() {
        return pg;
    }

    public int getSp() {
        return sp;
    }

    public int getSpc() {
        return spc;
    }

    public int getSrc() {
        return src;
    }

    public int getSt() {
        return st;
    }

    public int getStd() {
        return std;
    }

    public int getStp() {
        return stp;
    }

    public int getTg() {
        return tg;
    }

    public int getTgt() {
        return tgt;
    }

    public int getTi() {
        return ti;
    }

    public int getTy() {
        return ty;
    }

    public void setApc(int apc) {
        this.apc = apc;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    public void setCa(int ca) {
        this.ca = ca;
    }

    public void setCdc(int cdc) {
        this.cdc = cdc;
    }

    public void setDi(int di) {
        this.di = di;
    }

    public void setDu(int du) {
        this.du = du;
    }

    public void setFpc(int fpc) {
        this.fpc = fpc;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setHsGPSItems(List<HsGPSItem> hsGPSItems) {
        this.hsGPSItems = hsGPSItems;
    }

    /**
     * No check enforces the 1-100 range noted on the field; 0 or 150 is stored as given.
     */
    public void setPg(int pg) {
        this.pg = pg;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    public void setSpc(int spc) {
        this.spc = spc;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    /**
     * Takes an int, unlike the long of the same name in HsTrainValue, so values above
     * 2,147,483,647 cannot be stored here without first narrowing them.
     */
    public void setSt(int st) {
        this.st = st;
    }

    public void setStd(int std) {
        this.std = std;
    }

    public void setStp(int stp) {
        this.stp = stp;
    }

    public void setTg(int tg) {
        this.tg = tg;
    }

    public void setTgt(int tgt) {
        this.tgt = tgt;
    }

    public void setTi(int ti) {
        this.ti = ti;
    }

    public void setTy(int ty) {
        this.ty = ty;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; hsGPSItems is not printed, so two records that
        // differ only in GPS points log the same.
        return "HsSportValue{" +
                "src=" + src +
                ", bt=" + bt +
                ", ty=" + ty +
                ", st=" + st +
                ", sp=" + sp +
                ", tgt=" + tgt +
                ", tg=" + tg +
                ", pg=" + pg +
                ", du=" + du +
                ", ca=" + ca +
                ", di=" + di +
                ", hr=" + hr +
                ", stp=" + stp +
                ", ti=" + ti +
                ", apc=" + apc +
                ", fpc=" + fpc +
                ", spc=" + spc +
                ", std=" + std +
                ", cdc=" + cdc +
                '}';
    }
}
