/*
 * Mutable holder for six int values, type, mid, major, minor, size and isForced, each with one
 * plain getter and setter. All start at 0, and isForced is an int rather than a boolean, so any
 * int is kept as given with no check against the other fields.
 */
package com.dalmeto.blesdk.hssdk.entity.file;

public class OTAInfo {
    private int type;
    private int mid;
    private int major;
    private int minor;
    private int size;
    private int isForced;

    public int getIsForced() {
        return isForced;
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

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }


}
