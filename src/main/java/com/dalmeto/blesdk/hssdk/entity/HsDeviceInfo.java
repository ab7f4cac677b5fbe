/*
 * Serializable value object holding the integers major, minor and mid plus a MAC address string.
 * Its getters and setters store and return the fields without validation or conversion.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

public class HsDeviceInfo implements Serializable {
    private int major;
    private int minor;

    private int mid;
    private String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    public int getMajor() {
        return major;
    }

    public int getMid() {
        return mid;
    }

    public int getMinor() {
        return minor;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }
}
