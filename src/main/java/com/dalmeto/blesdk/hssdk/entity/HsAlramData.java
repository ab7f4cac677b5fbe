/*
 * Serializable holder for a list of alarm items; E4MsgBody.setAlramData sends the whole object as
 * Gson JSON with an "alarms" array.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;
import java.util.List;

public class HsAlramData implements Serializable {

    private List<HsAlarmItem> alarms;

    public List<HsAlarmItem> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<HsAlarmItem> alarms) {
        this.alarms = alarms;
    }
}
