/*
 * Sends weather data and suspends the caller until the send callback resumes it, or until the
 * coroutine is cancelled.
 */
package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun syncWeatherBlock(weatherData: HsWeatherData) {
    suspendCancellableCoroutine<Unit> { cont ->

        val callback = SyncWeatherCallback(cont)
        WatchDataObj.sendWeatherData(weatherData) { callback() }
    }
}
