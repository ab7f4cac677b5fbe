/*
 * Carries three strings for one phone entry. The three-argument constructor fills them in one
 * step; the empty constructor leaves all three null until the setters run.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsPhoneNumber implements Serializable {

    public HsPhoneNumber() {
    }

    /**
     * Arguments are stored as given, null included, in the order phone, ams, sp.
     */
    public HsPhoneNumber(String phone, String ams, String sp) {
        this.phone = phone;
        this.ams = ams;
        this.sp = sp;
    }

    private String phone;
    private String ams;
    private String sp;

    public String getAms() {
        return ams;
    }

    public String getPhone() {
        return phone;
    }

    public String getSp() {
        return sp;
    }

    public void setAms(String ams) {
        this.ams = ams;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }
}
