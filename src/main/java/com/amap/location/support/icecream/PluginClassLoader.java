/*
 * Creates a plugin entry object of caller-chosen type T from a class described by cloud
 * configuration. getPluginLoader reads the config stored under "list_<baseName>_<t>" and accepts
 * it only when its "t" field equals t. It then builds an IcecreamInfo from that config and passes
 * it to loadPluginLocator, which loads the main class and creates an instance. Each failure is
 * logged and returns null.
 */
package com.amap.location.support.icecream;

import com.amap.location.support.cloud.PluginCloudManager;
import com.amap.location.support.log.ALLog;

import org.json.JSONObject;

public class PluginClassLoader<T> {

    private static final String TAG = "PluginLoader";
    private String mBaseName;

    public PluginClassLoader(String baseName) {
        mBaseName = baseName;
    }

    /**
     * newInstance needs an accessible no-argument constructor; any Throwable, including one thrown
     * by that constructor, is logged and gives null.
     */
    private T loadPluginLocator(IcecreamInfo icecream) {
        T pluginLoader = null;
        try {
            Class loaderClass = IcecreamUtils.loadIceCreamMainClass(icecream);
            if (loaderClass != null) {
                Object classObject = loaderClass.newInstance();
                if (classObject != null) {
                    ALLog.s(TAG, "loader class " + classObject.getClass().getName());
                    pluginLoader = (T) classObject;
                }
            } else {
                ALLog.s(TAG, "loader class fail:" + icecream.name);
            }
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return pluginLoader;
    }

    public T getPluginLoader(String t) {
        T current = null;
        try {
            // For example, baseName "nlp" and t "v2" read key "list_nlp_v2"; when no config
            // exists, the empty default has "t" equal to "", so nothing loads for a non-empty t.
            JSONObject listConfig = PluginCloudManager.getInstance().getCloud("list_" + mBaseName + "_" + t, new JSONObject());
            if (listConfig.optString("t", "").equals(t)) {
                IcecreamInfo icecream = IcecreamInfo.buildIcecream(listConfig);
                current = loadPluginLocator(icecream);
            }
        } catch (Throwable e) {
            ALLog.e(TAG, e);
        }
        return current;
    }

}
