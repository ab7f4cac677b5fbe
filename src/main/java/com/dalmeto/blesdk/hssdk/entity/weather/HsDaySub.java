package com.dalmeto.blesdk.hssdk.entity.weather;

/**
 * One day of the forecast, sent to the watch as JSON inside HsWeatherData.
 */
public class HsDaySub {
    private long fxDate;
    private int iconDay;
    private String textDay;
    private int tempMax;
    private int tempMin;
}
