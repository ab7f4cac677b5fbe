/*
 * MsgBody subclass whose constructors always put the message on CHANNEL_E3, and optionally set its
 * type. Each setter records its field and replaces the whole payload with that value's encoding,
 * so when several are called on one instance, the last call decides what is sent. Booleans become
 * 1 or 0, and the field decides the width: one byte for most, two bytes for dial id, auto-push
 * frequency and push-resume.
 */
package com.dalmeto.blesdk.hssdk.entity;

import com.dalmeto.blesdk.hssdk.bttools.ByteTools;

/**
 * 用于E3消息体构造
 *
 */
public class E3MsgBody extends MsgBody {

    private boolean takePhoto;
    private boolean findWatch;
    /**
     * Stays -1 until setDay is called, so getDay returns -1 for a body that never set a day.
     */
    private int day = -1;
    private int trainType;
    private int trainHeartRate;
    private boolean trainPushResume;
    private int trainAutoRFre;
    private boolean trainAutoPush;

    public E3MsgBody()
    {
        setChannel(CHANNEL_E3);
    }
    public E3MsgBody(int type)
    {
        // Calling this() first sets the E3 channel before the type is applied.
        this();
        setType(type);
    }


    public int getDay() {
        return day;
    }

    /**
     * Writes a one-byte payload holding 2 and returns nothing; no field is stored.
     */
    public void getMp3List()
    {
        byte[] data = ByteTools.little_intToByte(2, 1);
        setData(data);
    }


    public int getTrainAutoRFre() {
        return trainAutoRFre;
    }

    public int getTrainHeartRate() {
        return trainHeartRate;
    }

    public int getTrainType() {
        return trainType;
    }

    public boolean isFindWatch() {
        return findWatch;
    }

    public boolean isTakePhoto() {
        return takePhoto;
    }

    public boolean isTrainAutoPush() {
        return trainAutoPush;
    }

    public boolean isTrainPushResume() {
        return trainPushResume;
    }

    public void openMsgSend(boolean open)
    {
        // One byte, 0x01 for open and 0x00 otherwise; no field records the choice.
        byte[] openData = new byte[1];
        if (open)
            openData[0] = 0x01;
        else
            openData[0] = 0x00;
        setData(openData);
    }
    public void setDay(int day) {
        this.day = day;
        byte[] data = ByteTools.little_intToByte(day,1);
        setData(data);
    }
    public void setDialid(int id)
    {
        // Dial id is written as two bytes and not kept in any field.
        byte[] data = ByteTools.little_intToByte(id, 2);
        setData(data);
    }

    public void setFindWatch(boolean findWatch) {
        this.findWatch = findWatch;
        int param = 0;
        if(findWatch)
            param = 1;
        byte[] data = ByteTools.little_intToByte(param,1);
        setData(data);
    }

    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
        int param = 0;
        if(takePhoto)
            param = 1;
        byte[] data = ByteTools.little_intToByte(param,1);
        setData(data);
    }

    public void setTrainAutoPush(boolean autoPush) {
        this.trainAutoPush = autoPush;
        int param = 0;
        if(autoPush)
            param = 1;
        byte[] data = ByteTools.little_intToByte(param,1);
        setData(data);
    }

    public void setTrainAutoRFre(int trainAutoRFre) {
        this.trainAutoRFre = trainAutoRFre;
        // Frequency uses a two-byte payload, unlike the one-byte heart rate and train type.
        byte[] data = ByteTools.little_intToByte(trainAutoRFre,2);
        setData(data);
    }

    public void setTrainHeartRate(int trainHeartRate) {
        this.trainHeartRate = trainHeartRate;

        byte[] data = ByteTools.little_intToByte(trainHeartRate,1);
        setData(data);
    }

    public void setTrainPushResume(boolean trainPushResume) {
        this.trainPushResume = trainPushResume;
        // The boolean is widened to two bytes here: true sends the value 1 across two bytes, while
        // the other boolean setters send one byte.
        byte[] data = ByteTools.little_intToByte((trainPushResume ? 1:0),2);
        setData(data);
    }

    public void setTrainType(int type) {
        this.trainType = type;
        byte[] data = ByteTools.little_intToByte(type,1);
        setData(data);
    }

}
