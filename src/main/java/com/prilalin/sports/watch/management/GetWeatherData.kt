/*
 * Suspends until weather for the app's current location is fetched. A missing location resumes
 * with null at once; otherwise WeatherCallback resumes with the result.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.BaseApp
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.HsApiClient
import unnamed.Logger2

/**
 * location 非空则请求天气并 resume，否则 resume(null)。
 */
internal suspend fun getWeatherDataBlock(): HsWeatherData? = suspendCancellableCoroutine { cont ->
    val location = BaseApp.getAppViewModel().location
    if (location == null) {
        Logger2.info("watch 获取天气数据失败：location 为空")
        cont.resume(null)
        // Returning here keeps the request from starting after the continuation has already
        // resumed.
        return@suspendCancellableCoroutine
    }
    HsApiClient.service().getWeatherInfo(location.longitude.toString(), location.latitude.toString())
        .enqueue(WeatherCallback(cont, location))
}
