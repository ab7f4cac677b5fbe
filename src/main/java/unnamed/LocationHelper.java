/*
 * Runs one-shot AMap location requests and reports each result to a Kotlin callback. The
 * constructor sets privacy consent first. startLocation then destroys any earlier client, checks
 * that the app's storage directories exist, builds a high-accuracy client that asks for an
 * address, and starts it. The listener turns a successful fix into a LatitudeAndLongitudeBean,
 * stores it in the app view model, calls back and destroys the client. The fields locationClient
 * and locationOption hold the one current client. Every failure path calls back with null instead
 * of skipping the callback.
 */
package unnamed;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.prilalin.library.BaseApp;
import com.prilalin.library.data.LatitudeAndLongitudeBean;

/**
 * 高德定位工具
 */
public final class LocationHelper {
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    public LocationHelper() {
        try {
            // Both privacy calls run before any AMapLocationClient is built. A failure here is
            // only logged, and construction still succeeds.
            AMapLocationClient.updatePrivacyShow(BaseApp.getContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(BaseApp.getContext(), true);
        } catch (Throwable locationPrivacyError) {
            Logger2.debug("高德--->隐私配置失败 " + locationPrivacyError.getMessage());
        }
    }

    // 返回的定位信息
    public final void startLocation(kotlin.jvm.functions.Function1<? super LatitudeAndLongitudeBean, kotlin.Unit> locationCall) {
        // Mask 1 drops the target, so whatever client is current is stopped and destroyed. A
        // repeated start never leaves two clients running.
        stopLocation$default(this, null, 1, null);
        Context context = BaseApp.getContext().getApplicationContext();
        boolean storageReady = false;
        try {
            // All three directories must be available. getExternalFilesDir(null) returns null when
            // external storage is not available, and any exception counts as not ready.
            storageReady = context.getFilesDir().exists() && context.getCacheDir().exists()
                    && context.getExternalFilesDir(null) != null;
        } catch (Throwable storageError) {
            storageReady = false;
        }
        if (!storageReady) {
            Logger2.debug("高德--->定位初始化跳过：应用存储目录不可用");
            invokeCallback(locationCall, null);
            return;
        }
        AMapLocationClient client;
        try {
            client = new AMapLocationClient(context);
        } catch (Exception locationClientError) {
            Logger2.debug("高德--->初始化定位失败 " + locationClientError.getMessage());
            invokeCallback(locationCall, null);
            return;
        }
        // The client is stored before its options are set. If starting fails, stopLocation(client)
        // in the catch finds it as current and destroys it.
        locationClient = client;
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocationLatest(true);
        this.locationOption = locationOption;
        try {
            client.setLocationOption(locationOption);
            // The listener captures this particular client. Suppose start creates A and a second
            // start creates B, which destroys A. A late fix from A then calls stopLocation(A),
            // which returns without touching B.
            client.setLocationListener(location -> onLocationChanged(this, locationCall, client, location));
            Logger2.debug("高德 --> 开始定位");
            client.startLocation();
        } catch (Throwable locationStartError) {
            Logger2.debug("高德--->启动定位失败 " + locationStartError.getMessage());
            invokeCallback(locationCall, null);
            stopLocation(client);
        }
    }

    public static final void onLocationChanged(LocationHelper helper, kotlin.jvm.functions.Function1<? super LatitudeAndLongitudeBean, kotlin.Unit> locationCall,
            AMapLocationClient client, AMapLocation location) {
        LatitudeAndLongitudeBean locationBean = null;
        // Only a non-null location with error code 0 is converted. Any other code, or a null
        // location, reaches the callback as null, and the view model is left unchanged.
        if (location != null && location.getErrorCode() == 0) {
            LatitudeAndLongitudeBean localBean = new LatitudeAndLongitudeBean();
            localBean.setLatitude(location.getLatitude());
            localBean.setLongitude(location.getLongitude());
            localBean.setMCountry(location.getCountry());
            localBean.setMProvince(location.getProvince());
            localBean.setMCity(location.getCity());
            localBean.setMDistrict(location.getDistrict());
            localBean.setMStreet(location.getStreet());
            locationBean = localBean;
            // kept for the watch sync's weather step
            BaseApp.getAppViewModel().setLocation(localBean);
        }
        // The callback runs before the client is stopped. A callback that throws is logged by
        // invokeCallback, so the stop still happens.
        helper.invokeCallback(locationCall, locationBean);
        helper.stopLocation(client);
    }

    public final AMapLocationClient getLocationClient() {
        return locationClient;
    }

    // A non-null target only stops the client if it is still the current one
    public final void stopLocation(AMapLocationClient target) {
        AMapLocationClient currentClient = locationClient;
        if (currentClient == null) {
            return;
        }
        // A null target always passes this check. A non-null target passes only when it is the
        // same instance as the current client.
        if (target != null && currentClient != target) {
            return;
        }
        // The fields are cleared before stopLocation and onDestroy are called. Even if those calls
        // throw, the helper no longer refers to the client.
        locationClient = null;
        locationOption = null;
        try {
            Logger2.debug("高德 --> 定位结束并销毁");
            currentClient.stopLocation();
            currentClient.onDestroy();
        } catch (Throwable locationStopError) {
            Logger2.debug("高德--->销毁定位失败 " + locationStopError.getMessage());
        }
    }

    // Default-argument bridge: bit 0 of the mask means no target was passed
    public static void stopLocation$default(LocationHelper helper, AMapLocationClient target, int mask, Object unused) {
        // Mask 0 keeps the target that was passed in. Any mask with bit 0 set replaces it with
        // null, whatever was passed.
        if ((mask & 1) != 0) {
            target = null;
        }
        helper.stopLocation(target);
    }

    /**
     * Exceptions from the callback are caught and logged, so they never escape into the listener
     * or into startLocation's early returns.
     */
    public final void invokeCallback(kotlin.jvm.functions.Function1<? super LatitudeAndLongitudeBean, kotlin.Unit> callback, LatitudeAndLongitudeBean value) {
        try {
            callback.invoke(value);
        } catch (Throwable callbackError) {
            Logger2.debug("高德--->定位回调失败 " + callbackError.getMessage());
        }
    }
}
