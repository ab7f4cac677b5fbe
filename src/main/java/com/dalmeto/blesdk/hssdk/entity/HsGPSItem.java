package com.dalmeto.blesdk.hssdk.entity;

import java.io.Serializable;

/**
 * One GPS point of a training: time in seconds, coordinates in degrees.
 */
public class HsGPSItem implements Serializable {
    private long time;
    private double longitude;
    private double latitude;

    public HsGPSItem(long time, double longitude, double latitude) {
        this.time = time;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public long getTime() {
        return time;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
