// Stand-in for XXPermissions (com.hjq.permissions): a request's interceptor, told when the request
// starts, when permissions are granted or denied, and when it ends.
package com.hjq.permissions;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, new ArrayList<String>(allPermissions), this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List allPermissions, List grantedPermissions,
            boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List allPermissions, List deniedPermissions,
            boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    default void finishPermissionRequest(Activity activity, List allPermissions, boolean skipRequest,
            OnPermissionCallback callback) {
    }
}
