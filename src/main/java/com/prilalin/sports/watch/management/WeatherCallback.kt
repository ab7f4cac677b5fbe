/*
 * Receives the weather API result and resumes the waiting coroutine with it as HsWeatherData. A
 * failure or null body resumes with null. A valid bean first takes the local city and district,
 * gets its dates in seconds and its coordinates as whole numbers, then is round-tripped through
 * Gson JSON.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.data.LatitudeAndLongitudeBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.bean.HsWeatherBean
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.Logger2

class WeatherCallback(
    private val continuation: CancellableContinuation<HsWeatherData?>,
    private val location: LatitudeAndLongitudeBean
) : RetrofitCallback<HsWeatherBean?> {

    override fun onSuccessful(bean: HsWeatherBean?) {
        handleWeatherBean(bean)
    }

    override fun onFailure(st: String) {
        Logger2.error("watch 天气接口失败: $st")
        if (continuation.isActive) continuation.resume(null)
    }

    fun handleWeatherBean(bean: HsWeatherBean?) {
        // Skips any work once the coroutine is cancelled or already resumed.
        if (!continuation.isActive) return
        if (bean == null) {
            continuation.resume(null)
            return
        }

        // Local names take priority; an empty local value keeps the API's value.
        bean.address.city = location.mCity.ifEmpty { bean.address.city }
        bean.address.subLocality = location.mDistrict.ifEmpty { bean.address.subLocality }

        // 设备端使用秒级时间戳
        bean.daily = bean.daily.map { it.copy(fxDate = it.fxDate / 1000) }.toCollection(ArrayList())
        // Truncates toward zero, e.g. "31.79" becomes "31". A non-numeric string throws
        // NumberFormatException.
        bean.address.lat = bean.address.lat.toDouble().toLong().toString()
        bean.address.lon = bean.address.lon.toDouble().toLong().toString()

        val json = Gson().toJson(bean)
        // Relies on both types sharing JSON field names. Gson drops unmatched fields.
        val weatherData = Gson().fromJson(json, HsWeatherData::class.java)
        Logger2.info("watch 天气同步数据 ${Gson().toJson(weatherData)}")
        continuation.resume(weatherData)
    }
}
