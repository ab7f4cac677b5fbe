package com.prilalin.aobama;

import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import standin.location.LocationStandIn;

/**
 * Robolectric's global configuration for every run on this classpath (the tests, the start command,
 * ../shared/tools/screens): the default one, with services bound as the system binds them
 * (robolectric.bindRealServices), and AMap's location client on the location stand-in. BaseApp binds the audio player's service while it is created,
 * before a run's own code could hand Robolectric a binder for it. Found through
 * META-INF/services; it takes the place of Robolectric's own provider, which has the lowest priority.
 */
public final class BoundServicesConfig implements GlobalConfigProvider {
    static {
        if (System.getProperty("robolectric.bindRealServices") == null) {
            System.setProperty("robolectric.bindRealServices", "true");
        }
    }

    @Override
    public Config get() {
        return new Config.Builder().setShadows(LocationStandIn.class).build();
    }
}
