package com.amap.location.support.cloud;

import org.json.JSONObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the cloud configuration of the location plugins, one JSON object a key.
 */
public final class PluginCloudManager {
    private static final PluginCloudManager INSTANCE = new PluginCloudManager();
    private final ConcurrentHashMap<String, JSONObject> clouds = new ConcurrentHashMap<>();

    private PluginCloudManager() {
    }

    public static PluginCloudManager getInstance() {
        return INSTANCE;
    }

    public void setCloud(String key, JSONObject config) {
        clouds.put(key, config);
    }

    /** Returns the configuration stored under key, or defaultValue when there is none. */
    public JSONObject getCloud(String key, JSONObject defaultValue) {
        JSONObject config = clouds.get(key);
        return config != null ? config : defaultValue;
    }
}
