/*
 * Holds a timed reminder window as start and end hour/minute pairs, plus an interval and an on/off
 * flag. The setters store values unchecked, and toString prints them for logging.
 */
package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * 久坐值
 */

public class HsSitValue implements Serializable {


    /**
     * Start and end are kept as separate hour and minute ints rather than one time value. A caller
     * comparing them must combine each pair, e.g. 9:30 becomes 9*60+30 = 570 minutes.
     */
    private int startH;
    private int startM;
    private int endH;
    private int endM;
    private int interval;
    private boolean open;

    public int getEndH() {
        return endH;
    }

    public int getEndM() {
        return endM;
    }

    public int getInterval() {
        return interval;
    }

    public int getStartH() {
        return startH;
    }

    public int getStartM() {
        return startM;
    }

    public boolean isOpen() {
        return open;
    }

    public void setEndH(int endH) {
        this.endH = endH;
    }

    public void setEndM(int endM) {
        this.endM = endM;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setStartH(int startH) {
        this.startH = startH;
    }

    public void setStartM(int startM) {
        this.startM = startM;
    }

    @Override
    public String toString() {
        // Output starts with open, then the start pair, the end pair and interval.
        return "HsSitValue{" +
                "open=" + open +
                ", startH=" + startH +
                ", startM=" + startM +
                ", endH=" + endH +
                ", endM=" + endM +
                ", interval=" + interval +
                '}';
    }
}
