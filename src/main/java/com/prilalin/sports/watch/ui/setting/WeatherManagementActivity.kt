/*
 * Finds the phone's location, fetches weather for it and sends that weather to the watch. The
 * location callback requests weather by coordinates and stores the result in weatherBean,
 * preferring the locally resolved city and district names. The button copies the stored bean and
 * reshapes it for the watch by converting daily times and stripping decimals from the coordinates.
 * It then maps the copy onto the SDK's HsWeatherData through Gson and sends it via the view model.
 * onResume shows a loading dialog, and the location callback dismisses it.
 */
package com.prilalin.sports.watch.ui.setting

import android.graphics.Color
import android.os.Bundle
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.bean.HsWeatherBean
import com.prilalin.sports.watch.databinding.ActivityWeatherManagementBinding
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.weather.HsWeatherData
import unnamed.ApiProvider
import unnamed.ClassGroupDialogLauncher
import unnamed.LocationHelper
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.onDebouncedClick

/**
 * 天气管理界面
 */
class WeatherManagementActivity : BaseVMActivity<WatchViewModel, ActivityWeatherManagementBinding>() {

    /**
     * Stays null until a weather request succeeds, and this decides whether the button sends data
     * or restarts location.
     */
    private var weatherBean: HsWeatherBean? = null
    val locationHelper = LocationHelper()

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "天气管理", Color.parseColor("#00000000"))
        // Dismisses the loading dialog from onResume even when no location is found.
        locationHelper.startLocation { latlng ->
            ClassGroupDialogLauncher.dismiss()
            if (latlng != null) {
                binding.tvCityName.text = "${latlng.mCity} ${latlng.mDistrict}"
                // Longitude is passed before latitude.
                ApiProvider.api().getWeatherInfo(latlng.longitude.toString(), latlng.latitude.toString()).enqueue(object : RetrofitCallback<HsWeatherBean> {
                    override fun onSuccessful(data: HsWeatherBean?) {
                        weatherBean = data
                        // A non-empty location name wins; if the location city is empty, the API's
                        // city is kept, or an empty string if that is null.
                        weatherBean?.address?.city = latlng.mCity.ifEmpty { data?.address?.city ?: "" }
                        weatherBean?.address?.subLocality = latlng.mDistrict.ifEmpty { data?.address?.subLocality ?: "" }
                    }

                    override fun onFailure(st: String) {
                        ToastUtils.show("天气获取失败 $st")
                    }
                })
            }
        }

        binding.tvButton.onDebouncedClick {
            //发送天气数据
            if (weatherBean != null) {
                weatherBean?.let { stored ->
                    val weather = Gson().fromJson(Gson().toJson(stored), HsWeatherBean::class.java)
                    // Each fxDate is divided by 1000, so 86400000 becomes 86400, and the list is
                    // rebuilt as an ArrayList.
                    weather.daily = weather.daily.map {    //天气同步时, 启动需要时间单位为秒
                        it.copy(fxDate = it.fxDate / 1000)
                    }.toCollection(ArrayList())

                    weather.address.lat = weather.address.lat.toDouble().toLong().toString()  //纬度如果带有小数, 则去掉小数点
                    weather.address.lon = weather.address.lon.toDouble().toLong().toString()  //经度如果带有小数, 则去掉小数点

                    // The mapping works only where field names in the JSON match those of
                    // HsWeatherData.
                    val weatherData = Gson().fromJson(Gson().toJson(weather), HsWeatherData::class.java)
                    Logger2.log("watch 天气同步数据 ${Gson().toJson(weatherData)}")
                    mViewModel.sendWeather(weatherData) {
                        ToastUtils.show("同步成功，请在手表上查看")
                        finish()
                    }
                }
            } else {
                // With no weather yet, location is requested again, and nothing happens if
                // locationClient is null.
                locationHelper.locationClient?.startLocation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the background, and only the location
        // callback hides the dialog.
        ClassGroupDialogLauncher.show(this, "定位中...")
    }
}
