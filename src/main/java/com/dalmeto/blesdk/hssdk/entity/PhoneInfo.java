/*
 * Mutable holder for pn, tp and a mac list of Integer values, with plain accessors and a toString
 * that prints all three.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.util.List;

public class PhoneInfo {
    private String pn;
    private int tp;
    private List<Integer> mac;

    public List<Integer> getMac() {
        return mac;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here and in toString.
     */
    public void setMac(List<Integer> mac) {
        this.mac = mac;
    }

    public String getPn() {
        return pn;
    }

    public int getTp() {
        return tp;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                "pn='" + pn + '\'' +
                ", tp=" + tp +
                ", mac=" + mac +
                '}';
    }
}
