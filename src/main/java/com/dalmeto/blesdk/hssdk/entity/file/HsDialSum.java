package com.dalmeto.blesdk.hssdk.entity.file;

/**
 * What every dial install sends first: the dial uid and the number of its files.
 */
public class HsDialSum implements java.io.Serializable {

    private int uid;
    private int count;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
