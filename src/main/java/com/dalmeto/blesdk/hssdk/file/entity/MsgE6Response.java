package com.dalmeto.blesdk.hssdk.file.entity;

import java.io.Serializable;

/**
 * The watch's parsed reply to a message: body holds what the file channel decoded for its type.
 */
public class MsgE6Response implements Serializable {
    private Object body;

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
