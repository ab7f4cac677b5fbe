/*
 * Keeps one lazily created shared instance that gets a device identifier from a provider and
 * stores it in preferences. initToken asks for a token only when the feature flag is on and the
 * stored value is the "-1" placeholder. getToken runs prepare, which binds the application
 * context, checks support and initialises the provider. fetchToken then reads the id. Every step
 * catches its errors and returns false or null instead.
 */
package unnamed;

import android.content.Context;

public class TokenManager {

    public static TokenManager instance;

    public DeviceIdProvider deviceHelper = DeviceIdProviderFactory.create(SdkConfig.getInstance().getProviderConfig());
    public boolean supported = false;
    public boolean ready = false;
    public Context appContext;

    public static TokenManager getInstance() {
        if (instance == null) {
            instance = new TokenManager();
        }
        return instance;
    }

    public void initToken(Context context) {
        try {
            // "-1" is both the default and the stored result of a failed lookup, so a later
            // initToken call tries again.
            String storedToken = PreferenceUtils.getString(context, PrefKeys.DEVICE_TOKEN, "-1");
            if (SdkFlags.deviceTokenEnabled) {
                if ("-1".equals(storedToken)) {
                    String token = getToken(context);
                    Logger2.debug("ProcessShanYanLogger", "init token dv", token);
                    // an empty or all-zero id is stored as "-1"
                    if (StrUtils.isEmpty(token) || "00000000-0000-0000-0000-000000000000".equals(token)) {
                        PreferenceUtils.putString(context, PrefKeys.DEVICE_TOKEN, "-1");
                    } else {
                        PreferenceUtils.putString(context, PrefKeys.DEVICE_TOKEN, token);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void prepare(Context context) {
        if (deviceHelper != null && context != null) {
            // A null context keeps the earlier appContext, and checkSupport then returns false if
            // none was ever set.
            appContext = context.getApplicationContext();
        }
        supported = checkSupport();
        if (supported) {
            // When support is false, ready keeps its value from an earlier call.
            ready = deviceHelper.init(appContext);
        }
    }

    public final boolean checkSupport() {
        try {
            if (appContext == null || deviceHelper == null) {
                return false;
            }
            return deviceHelper.isSupported(appContext);
        } catch (Throwable e) {
        }
        return false;
    }

    public final String fetchToken() {
        try {
            if (appContext == null || deviceHelper == null || !ready) {
                return null;
            }
            return deviceHelper.getId(appContext);
        } catch (Throwable e) {
        }
        return null;
    }

    public final String getToken(Context context) {
        prepare(context);
        // fetchToken checks ready again itself, so this test only skips the call.
        return ready ? fetchToken() : null;
    }
}
