package com.dalmeto.blesdk.hssdk.entity;

/**
 * A training target: type is one of MsgBody.TRAIN_TARGET_*, value its amount.
 */
public class HsTrainTarget implements java.io.Serializable {

    private int type;
    private int value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
