// Stand-in for Tencent TUICore's ToastUtil (not served): a short android.widget.Toast.
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.widget.Toast;

/**
 * Shows the toast on the calling thread, so a call from a thread without a Looper throws here;
 * TUICore's ToastUtil hands the toast to the main thread.
 */
public class ToastUtil {
    public static void toastShortMessage(String message) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
