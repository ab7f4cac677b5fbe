/*
 * Describes where a weather report applies: city and sub-locality names, latitude and longitude,
 * and an int atm value, all set and read directly.
 */
package com.dalmeto.blesdk.hssdk.entity.weather;

public class HsWeatherAddress {

    private int    atm;
    private String city;
    /**
     * Latitude and longitude are longs, so they cannot carry a fractional part and whoever sets
     * them decides any scaling.
     */
    private long   lat;
    private long   lon;
    private String subLocality;

    public int getAtm() {
        return atm;
    }

    public String getCity() {
        return city;
    }

    public long getLat() {
        return lat;
    }

    public long getLon() {
        return lon;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setAtm(int atm) {
        this.atm = atm;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(long lat) {
        this.lat = lat;
    }

    public void setLon(long lon) {
        this.lon = lon;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }
}
