/*
 * Gets one device position and passes it to the callback as a LatitudeAndLongitudeBean. start
 * registers the listener with the GPS provider, or with the network provider when GPS is off, and
 * starts a three-second timer. The first fix reports its coordinates, and a timeout reports an
 * empty bean; either way the timer is cancelled and the listener is removed.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.CountDownTimer
import com.prilalin.library.data.LatitudeAndLongitudeBean

class LocationFetcher(private val context: Context, private val locationCall: (LatitudeAndLongitudeBean) -> Unit) {
    // 获取 LocationManager 实例
    private var locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var locationListener: LocationListener? = LocationListener { location ->
        // 处理定位结果
        handleLocation(location)
    }
    // 3 秒内未获取到定位时回调空结果并停止监听
    private var timeoutTimer: CountDownTimer? = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Logger2.d("超时倒计时 $millisUntilFinished")
        }
        override fun onFinish() {
            locationCall.invoke(LatitudeAndLongitudeBean())
            timeoutTimer?.cancel()
            locationManager?.removeUpdates(locationListener ?: return)
        }
    }

    /**
     * Reports the fix, then cancels the timer so onFinish cannot also report an empty bean, and
     * removes the listener to stop further updates.
     */
    private fun handleLocation(location: Location) {
        Logger2.d("原生获取经纬度 === ${location.latitude}    ${location.longitude}")
        locationCall.invoke(LatitudeAndLongitudeBean().apply {
            latitude = location.latitude
            longitude = location.longitude
        })
        timeoutTimer?.cancel()
        locationManager?.removeUpdates(locationListener ?: return)
    }

    fun start(): LocationFetcher {
        locationManager?.let { manager ->
            locationListener?.let { listener ->
                val isGpsProviderEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                val isNetworkProviderEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // This branch only shows a toast, and the timer below still starts, so with both
                // providers off the caller gets an empty bean after three seconds.
                if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
                    ToastUtils.show("应用没有获取到定位服务")
                }

                // GPS is preferred, and each call registers with at most one provider.
                if (isGpsProviderEnabled) {
                    // GPS 定位已开启
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, listener)
                } else if (isNetworkProviderEnabled) {
                    // GPS 定位未开启，但网络定位已开启
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, listener)
                }

                timeoutTimer?.start()
            }
        }
        // Returns the same instance so a call can be chained after construction.
        return this
    }

}
