/*
 * Receives the result of the system settings page opened from PermissionRequester's settings
 * dialog. On denial it works out again which of the original permissions are still missing and
 * shows that dialog again, so the prompt can repeat. On grant it reports the full original list as
 * granted.
 */
package unnamed;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class SettingsCallback implements OnPermissionPageCallback {
   public final Activity activity;
   public final OnPermissionCallback callback;
   public final List permissions;
   public final PermissionRequester requester;

   public SettingsCallback(PermissionRequester requester, OnPermissionCallback callback, List permissions, Activity activity) {
      this.requester = requester;
      this.callback = callback;
      this.permissions = permissions;
      this.activity = activity;
   }

   @Override
   public void onDenied() {
      PermissionRequester requester = this.requester;
      Activity activity = this.activity;
      List permissions = this.permissions;
      // The denied set is recomputed from the current state. If two were requested and one was
      // granted in settings, the new dialog names only the remaining one.
      PermissionRequester.reshowGoToSettingsDialog(requester, activity, permissions, XXPermissions.getDenied(activity, permissions), this.callback);
   }

   @Override
   public void onGranted() {
      OnPermissionCallback callback = this.callback;
      if (callback == null) {
         return;
      }

      // The original list is reported with allGranted true. A null callback is skipped.
      callback.onGranted(this.permissions, true);
   }
}
