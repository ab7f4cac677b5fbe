/*
 * Bundles one weather payload: the current conditions, a list of daily entries and the address
 * they belong to.
 */
package com.dalmeto.blesdk.hssdk.entity.weather;

import java.util.List;

/**
 * 云端数据
 */
public class HsWeatherData {

    private List<HsDaySub> daily;
    private HsNow            now;
    private HsWeatherAddress address;

    public HsWeatherAddress getAddress() {
        return address;
    }

    public List<HsDaySub> getDaily() {
        return daily;
    }

    public HsNow getNow() {
        return now;
    }

    public void setAddress(HsWeatherAddress address) {
        this.address = address;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through here;
     * every field is null until set.
     */
    public void setDaily(List<HsDaySub> daily) {
        this.daily = daily;
    }

    public void setNow(HsNow now) {
        this.now = now;
    }
}
