/*
 * Special-cases the notification listener binding permission and passes every other permission to
 * the base handler. For that permission, it is never reported as permanently denied, and both its
 * grant state and its settings intent come from NotificationListenerAccess.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 通知监听权限处理器。
 */
public abstract class NotificationListenerPermissionHandler extends BasePermissionHandler {

    @Override
    public boolean isPermanentlyDenied(Activity activity, String permission) {
        // Returning false keeps callers from treating this permission as denied forever; the user
        // grants it on a settings screen, not through a runtime prompt.
        if (PermissionHelper.isSamePermission(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return false;
        }
        return super.isPermanentlyDenied(activity, permission);
    }

    @Override
    public boolean isGranted(Context context, String permission) {
        if (PermissionHelper.isSamePermission(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return NotificationListenerAccess.isGranted(context);
        }
        return super.isGranted(context, permission);
    }

    @Override
    public Intent getSettingsIntent(Context context, String permission) {
        if (PermissionHelper.isSamePermission(permission, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)) {
            return NotificationListenerAccess.getSettingsIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
