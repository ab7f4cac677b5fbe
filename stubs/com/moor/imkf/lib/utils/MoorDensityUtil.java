// Stand-in for the 7moor customer chat SDK (not served): dp to pixels.
package com.moor.imkf.lib.utils;

import android.content.res.Resources;

public class MoorDensityUtil {
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
