/*
 * Groups HsSportValue records under one int day value; toString nests each record's own toString
 * inside the list output.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;
import java.util.List;

public class HsSportData  implements Serializable {

    private int day;
    private List<HsSportValue> recs;

    public int getDay() {
        return day;
    }

    public List<HsSportValue> getRecs() {
        return recs;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Stores the list reference as given, without a copy; it may be null.
     */
    public void setRecs(List<HsSportValue> recs) {
        this.recs = recs;
    }

    @Override
    public String toString() {
        return "HsSportData{" +
                "day=" + day +
                ", recs=" + recs +
                '}';
    }
}
