/*
 * Describes an OTA package for IHSWearAPI.startOta, which takes it together with the package's
 * file path. It holds a type, major and minor version numbers, a size, a forced-install flag and a
 * mid value.
 */
package com.dalmeto.blesdk.hssdk.file.entity;

public class OTAE6Info {
    private int type;
    private int major;
    private int minor;
    /**
     * Size is an int, so it cannot hold values above 2147483647.
     */
    private int size;
    /**
     * The forced flag is an int, not a boolean, so the setter accepts any number, not just 0 or 1.
     */
    private int isForced;
    private int mid;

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
