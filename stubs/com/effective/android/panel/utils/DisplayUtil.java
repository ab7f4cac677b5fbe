// Stand-in for PanelSwitchHelper (com.effective.android.panel): a view's place on the screen.
package com.effective.android.panel.utils;

import android.view.View;

public final class DisplayUtil {
    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
