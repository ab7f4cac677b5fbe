/*
 * Stand-in for AMap's location service, the phone's position and the servers that turn it into a
 * place, which this machine lacks. A Robolectric shadow of the served AMapLocationClient (the rest
 * of the served library runs as it is): the client that the app builds reports, to the listener the
 * app sets, the place that the setting location.standin gives (LATITUDE,LONGITUDE,CITY,DISTRICT),
 * once, on the main thread, as the service does for a single fix. With no place set, it reports the
 * service's error for a phone that finds no cell and no Wi-Fi.
 */
package standin.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AMapLocationClient.class)
public class LocationStandIn {
    private AMapLocationListener listener;
    private boolean started;

    /** The served client starts AMap's engine here, which asks AMap's servers; the stand-in starts none. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(place(System.getProperty("location.standin")));
        });
    }

    @Implementation
    protected void stopLocation() {
        started = false;
    }

    @Implementation
    protected void onDestroy() {
        started = false;
        listener = null;
    }

    /** The place of the setting, or the service's error when none is set. */
    private static AMapLocation place(String setting) {
        AMapLocation location = new AMapLocation("lbs");
        if (setting == null || setting.isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
            location.setErrorInfo("no place set (location.standin)");
            return location;
        }
        String[] place = setting.split(",");
        location.setLatitude(Double.parseDouble(place[0]));
        location.setLongitude(Double.parseDouble(place[1]));
        location.setCity(place[2]);
        location.setDistrict(place[3]);
        location.setLocationType(AMapLocation.LOCATION_TYPE_WIFI);
        return location;
    }
}
