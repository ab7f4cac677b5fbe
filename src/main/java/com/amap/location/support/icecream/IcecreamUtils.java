package com.amap.location.support.icecream;

/**
 * Loads a plugin's main class through the class loader that loaded this library.
 */
public final class IcecreamUtils {
    private IcecreamUtils() {
    }

    /** Returns null when the plugin names no class or the class cannot be found. */
    public static Class loadIceCreamMainClass(IcecreamInfo icecream) {
        if (icecream == null || icecream.mainClass == null || icecream.mainClass.isEmpty()) {
            return null;
        }
        try {
            return Class.forName(icecream.mainClass, true, IcecreamUtils.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
