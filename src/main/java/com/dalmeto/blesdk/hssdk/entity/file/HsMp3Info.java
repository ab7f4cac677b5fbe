package com.dalmeto.blesdk.hssdk.entity.file;

/**
 * Sent as JSON before an MP3 file: its type, name and size in bytes.
 */
public class HsMp3Info implements java.io.Serializable {

    private int type;
    private String name;
    private long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
