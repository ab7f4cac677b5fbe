package com.dalmeto.blesdk.hssdk.entity.file;

/**
 * A market dial: topicName is sent with the uid and count before the dial files.
 */
public class HsMarketDialSum extends HsDialSum {

    private String topicName;

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
