/*
 * Serializable holder for one received data record: a type, dataNum, dataLen, pageId, pageLen and
 * the raw content bytes, each with a plain getter and setter. setContent keeps the caller's array
 * reference and does not copy it. toString prints only the numeric fields and leaves out the
 * content bytes.
 */
package com.dalmeto.blesdk.hssdk.data.bean;

import java.io.Serializable;

public class ReceiverData implements Serializable {
    private int type;
    private int dataNum;
    private int dataLen;
    private int pageId;
    private int pageLen;
    /**
     * Raw payload; it is not included in toString.
     */
    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public int getDataLen() {
        return dataLen;
    }

    public int getDataNum() {
        return dataNum;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageLen() {
        return pageLen;
    }

    public int getType() {
        return type;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setDataNum(int dataNum) {
        this.dataNum = dataNum;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageLen(int pageLen) {
        this.pageLen = pageLen;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ReceiverData{" +
                "type=" + type +
                ", dataNum=" + dataNum +
                ", dataLen=" + dataLen +
                ", pageId=" + pageId +
                ", pageLen=" + pageLen +
                '}';
    }
}
