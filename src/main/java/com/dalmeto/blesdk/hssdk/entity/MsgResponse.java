package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * The watch's parsed reply to a message: body holds what ReceiverLooperThread decoded for its type.
 */
public class MsgResponse implements Serializable {
    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
