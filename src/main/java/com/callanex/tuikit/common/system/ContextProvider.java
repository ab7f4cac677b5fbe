package com.callanex.tuikit.common.system;

import android.content.Context;

import com.prilalin.library.BaseApp;

/**
 * Hands the live-room kit the application context that BaseApp keeps.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getAppContext() {
        return BaseApp.Companion.getApplication();
    }
}
