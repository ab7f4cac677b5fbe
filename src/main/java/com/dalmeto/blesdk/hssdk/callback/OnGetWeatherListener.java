package com.dalmeto.blesdk.hssdk.callback;

/**
 * 获取手环天气.
 */

public interface OnGetWeatherListener {

    /**
     * 手环请求天气数据.
     */
    void onGetWeather();
}
