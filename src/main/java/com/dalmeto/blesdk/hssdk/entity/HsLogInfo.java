package com.dalmeto.blesdk.hssdk.entity;

/**
 * The watch's announcement of a log file (JSON): its name, size in bytes, and index of count.
 */
public class HsLogInfo implements java.io.Serializable {

    private String name;
    private int size;
    private int index;
    private int count;

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }
}
