/*
 * Adapter plugin that starts a NetworkMonitor from a PluginConfig and an appId set beforehand.
 * start validates the parameters, then uses an atomic flag so only one caller builds and
 * initialises the monitor; a failed init clears the flag again. The nested Config keeps static
 * host and inited state shared with the monitor. start reads Config.host when building, so a
 * setHost before start sets the initial host, and a setHost after init is pushed straight to the
 * running monitor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitorPlugin implements PluginInterface {
    /**
     * Must be set through setAppId before start; a null or empty appId makes start log and return
     * without initialising.
     */
    public String appId;
    public AtomicBoolean initialized = new AtomicBoolean(false);

    @Override
    public void start(PluginConfig config) {
        Application application = config.application;
        Context context = config.context;
        String accsKey = config.accsKey;
        String accsSecret = config.accsSecret;
        String version = config.version;
        String deviceId = config.deviceId;
        String userId = config.userId;
        String channel = config.channel;

        // Either application or context must be present; deviceId and userId are not checked and
        // may be null.
        if ((application == null && context == null) || accsKey == null || accsSecret == null || channel == null || version == null ||
                TextUtils.isEmpty(appId)) {
            Log.w("AliHaAdapter", "param is unlegal, networkmonitor plugin start failure ");
            return;
        }
        // Only the first successful start initialises the monitor
        if (initialized.compareAndSet(false, true)) {
            // The flag is already true here; if init throws it is cleared so a later start can
            // try again.
            try {
                // Uses the given Application, or else the context's application context cast to
                // Application.
                NetworkMonitor.Builder builder = new NetworkMonitor.Builder()
                        .setApplication(application != null ? application : (Application) context.getApplicationContext())
                        .setAccessKey(accsKey)
                        .setSecretKey(accsSecret)
                        .setChannel(channel)
                        .setVersion(version)
                        .setHost(Config.host)
                        .setDeviceId(deviceId)
                        .setAppId(appId)
                        .setUserId(userId);
                // A failure while setting extras is swallowed, so initialisation continues without
                // them.
                try {
                    builder.setExtras(config.extras);
                } catch (Throwable ignored) {

                }
                NetworkMonitor.getInstance().init(builder);
                // Marks Config as inited so later setHost calls forward the host to the monitor.
                Config.setInited(true);
            } catch (Throwable throwable) {
                Log.w("AliHaAdapter", "init networkmonitor failed. ", throwable);
                initialized.set(false);
            }
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String getName() {
        return Plugin.networkmonitor.name();
    }

    /**
     * 一些开关和参数的设置
     */
    public static abstract class Config {

        public static boolean inited;

        public static String host;

        /**
         * Returns the value just stored.
         */
        public static boolean setInited(boolean inited) {
            Config.inited = inited;
            return inited;
        }

        /**
         * 设置host，已初始化时同步给NetworkMonitor
         *
         * @param host networkmonitor插件的host
         */
        public static void setHost(String host) {
            Config.host = host;
            if (inited) {
                NetworkMonitor.getInstance().setHost(host);
            }
        }

        public static void setLogEnabled(boolean enabled) {

        }

        /**
         * Any Throwable from the monitor is swallowed, so reporting an event never fails the
         * caller.
         */
        public static void reportEvent(String value) {
            try {
                NetworkMonitor.getInstance().reportEvent(value);
            } catch (Throwable ignore) {
            }
        }
    }
}
