/*
 * Holds one snapshot of current weather as plain fields with getters and setters and no checks, so
 * any int, including a negative one, is stored as given. Temperature, humidity and UV index read 0
 * until set, as does the night icon code, while the wind scale and night text stay null.
 */
package com.dalmeto.blesdk.hssdk.entity.weather;

/**
 * 实时
 */
public class HsNow {

    /**
     * The explicit 0 matches Java's default for int fields, so an unset reading cannot be told
     * apart from a real zero.
     */
    private int temp     = 0;
    private String windScale;
    private int humidity = 0;
    private int uvIndex  = 0;
    private int     iconNight;
    private String textNight;

    public int getHumidity() {
        return humidity;
    }

    public int getIconNight() {
        return iconNight;
    }

    public int getTemp() {
        return temp;
    }

    public String getTextNight() {
        return textNight;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getWindScale() {
        return windScale;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setIconNight(int iconNight) {
        this.iconNight = iconNight;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setTextNight(String textNight) {
        this.textNight = textNight;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setWindScale(String windScale) {
        this.windScale = windScale;
    }
}
