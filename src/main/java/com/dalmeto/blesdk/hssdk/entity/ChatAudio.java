/*
 * Pairs an audio byte chunk with its integer position; the constructor and setters store the array
 * reference as given, with no copy or check.
 */
package com.dalmeto.blesdk.hssdk.entity;

/**
 * 小美对话音频数据bean
 *
 */
public class ChatAudio {

    private int position;
    private byte[] data;


    public ChatAudio(int position, byte[] data) {
        this.position = position;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
