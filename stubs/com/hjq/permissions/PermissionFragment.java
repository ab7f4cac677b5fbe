// Stand-in for XXPermissions (com.hjq.permissions): asks Android for runtime permissions through the activity's
// result registry, then tells the request's interceptor which were granted or denied.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment {
    private PermissionFragment() {
    }

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
            OnPermissionCallback callback) {
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        if (denied.isEmpty() || !(activity instanceof ComponentActivity)) {
            dispatch(activity, permissions, denied, interceptor, callback, true);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "xxpermissions" + XXPermissions.NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    dispatch(activity, permissions, XXPermissions.getDenied(activity, permissions), interceptor, callback, false);
                });
        // Special permissions go to the runtime dialog with the rest, which cannot grant them,
        // unlike the library, which opens each one's settings page.
        launcher[0].launch(denied.toArray(new String[0]));
    }

    static void dispatch(Activity activity, List<String> permissions, List<String> denied, IPermissionInterceptor interceptor,
            OnPermissionCallback callback, boolean skipRequest) {
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                doNotAskAgain |= activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, skipRequest, callback);
    }
}
