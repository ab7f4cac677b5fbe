/*
 * Pairs an on/off flag with a password string, set through the constructor or the setters.
 * toString prints both, including the password itself.
 */
package com.dalmeto.blesdk.hssdk.entity;

public class HsDevicePwd {
    public HsDevicePwd(boolean enable, String pwd) {
        this.enable = enable;
        this.pwd = pwd;
    }

    private boolean enable;
    private String pwd;


    public String getPwd() {
        return pwd;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    @Override
    public String toString() {
        return "HsDevicePwd{" +
                "enable=" + enable +
                ", pwd='" + pwd + '\'' +
                '}';
    }
}
