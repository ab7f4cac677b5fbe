/*
 * Permission interceptor for XXPermissions that adds explanatory UI around each request.
 * launchPermissionRequest either starts the system request right away, overlaying a description
 * popup at the top of the window, or first shows a dialog the user must accept. The grant and
 * denial hooks forward results to the caller's callback. The denial hook then either shows a toast
 * or, for permanent denial, a dialog that opens the settings page. finishPermissionRequest clears
 * the requesting flag and dismisses the popup. The flag, the popup and the cached description are
 * shared across these calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.prilalin.library.R;

import java.util.ArrayList;
import java.util.List;

final public class PermissionRequester implements IPermissionInterceptor {
   /**
    * Main-thread handler that delays showing the description popup.
    */
   public static final Handler HANDLER = new Handler(Looper.getMainLooper());
   /**
    * True from launch until finish. The delayed popup checks it, so a request that ends within the
    * delay never shows the popup.
    */
   public boolean requesting;
   public PopupWindow descriptionPopup;
   /**
    * Built once from the first request's denied permissions when empty, then reused unchanged for
    * later requests on this instance.
    */
   public String description;

   public PermissionRequester() {
      this(null);
   }

   /**
    * Static entry used by SettingsCallback to show the settings dialog again after the user
    * returns from the settings page.
    */
   public static void reshowGoToSettingsDialog(PermissionRequester requester, Activity activity, List allPermissions, List deniedPermissions, OnPermissionCallback callback) {
      requester.showGoToSettingsDialog(activity, allPermissions, deniedPermissions, callback);
   }

   /**
    * Negative button of the pre-request dialog: it reports every still-denied permission with
    * permanentlyDenied false.
    */
   public static void onDenyClick(OnPermissionCallback callback, List deniedPermissions, DialogInterface dialog, int which) {
      dialog.dismiss();
      if (callback == null) {
         return;
      }

      callback.onDenied(deniedPermissions, false);
   }

   @Override
   public void deniedPermissionRequest(Activity activity, List allPermissions, List deniedPermissions, boolean permanentlyDenied, OnPermissionCallback callback) {
      if (callback != null) {
         callback.onDenied(deniedPermissions, permanentlyDenied);
      }

      if (permanentlyDenied) {
         if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
            ToastUtils.show(R.string.common_permission_media_location_hint_fail);
            return;
         }

         showGoToSettingsDialog(activity, allPermissions, deniedPermissions, callback);
         return;
      }

      // A single background permission gets a hint naming the system's background option label
      // instead of a permission list.
      if (deniedPermissions.size() == 1) {
         String permission = (String) deniedPermissions.get(0);
         String optionLabel = this.getBackgroundOptionLabel(activity);
         if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
            ToastUtils.show(activity.getString(R.string.common_permission_background_location_fail_hint, optionLabel));
            return;
         }

         if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
            ToastUtils.show(activity.getString(R.string.common_permission_background_sensors_fail_hint, optionLabel));
            return;
         }
      }

      // If no labels can be resolved, the generic failure text is shown instead of a list.
      List names = PermissionTextUtils.getPermissionLabels(activity, deniedPermissions);
      ToastUtils.show(!names.isEmpty() ? activity.getString(R.string.common_permission_fail_assign_hint, PermissionTextUtils.joinPermissionNames(activity, names))
            : activity.getString(R.string.common_permission_fail_hint));
   }

   @Override
   public void launchPermissionRequest(Activity activity, List permissions, OnPermissionCallback callback) {
      // Set before the delayed popup is posted so that showPopupIfNeeded sees an active request.
      this.requesting = true;
      // The description covers only permissions not yet granted.
      List deniedPermissions = XXPermissions.getDenied(activity, permissions);
      if (TextUtils.isEmpty(this.description)) {
         this.description = this.buildDescription(activity, deniedPermissions);
      }

      ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
      // The popup is used only in portrait and when no special permission is still missing
      boolean showPopup = activity.getResources().getConfiguration().orientation == 1;

      // Any special permission not yet granted turns the popup path off. MANAGE_EXTERNAL_STORAGE
      // counts only on API 30 and above: on API 29 it fails the last condition and the popup stays
      // allowed.
      for (String permission : (List<String>) permissions) {
         if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)
               && (Build.VERSION.SDK_INT >= 30 || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission))) {
            showPopup = false;
            break;
         }
      }

      if (showPopup) {
         PermissionFragment.launch(activity, (ArrayList) permissions, this, callback);
         // The system request starts at once and the popup follows after 300 ms, and only if the
         // request is still running.
         HANDLER.postDelayed(() -> showPopupIfNeeded(activity, decorView), 300L);
      } else {
         // This dialog cannot be cancelled, so the user has to pick one of the two buttons. Only
         // the positive one starts the request, and it shows no popup.
         new AlertDialog.Builder(activity).setTitle(R.string.common_permission_description_title).setMessage(this.description)
               .setCancelable(false)
               .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> onRetryClick(activity, permissions, callback, dialog, which))
               .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> onDenyClick(callback, deniedPermissions, dialog, which)).show();
      }
   }

   @Override
   public void grantedPermissionRequest(Activity activity, List allPermissions, List grantedPermissions, boolean allGranted, OnPermissionCallback callback) {
      if (callback == null) {
         return;
      }

      callback.onGranted(grantedPermissions, allGranted);
   }

   @Override
   public void finishPermissionRequest(Activity activity, List allPermissions, boolean skipped, OnPermissionCallback callback) {
      // The flag is cleared before the dismiss, so a popup still waiting on the handler will not
      // appear afterwards.
      this.requesting = false;
      this.dismissPopup();
   }

   /**
    * Does nothing when the popup was never created or is already hidden.
    */
   public final void dismissPopup() {
      PopupWindow popup = this.descriptionPopup;
      if (popup == null) {
         return;
      }
      if (!popup.isShowing()) {
         return;
      }
      this.descriptionPopup.dismiss();
   }

   /**
    * Overridable so a subclass can supply its own explanation text.
    */
   public String buildDescription(Context context, List permissions) {
      return PermissionTexts.buildPermissionSummary(context, permissions);
   }

   /**
    * From API 30 the label comes from the package manager. On older versions, or when that label
    * is empty, the string resource is used.
    */
   public final String getBackgroundOptionLabel(Context context) {
      String label;
      if (Build.VERSION.SDK_INT >= 30) {
         label = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
      } else {
         label = "";
      }

      return TextUtils.isEmpty(label) ? context.getString(R.string.common_permission_background_default_option_label) : label;
   }

   /**
    * Runs after the delay, so it checks again that the request is still active and that the
    * activity is not finishing or destroyed.
    */
   public final void showPopupIfNeeded(Activity activity, ViewGroup decorView) {
      if (!this.requesting) {
         return;
      }
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         showDescriptionPopup(activity, decorView, this.description);
      }
   }

   /**
    * Positive button of the pre-request dialog: it starts the system request without scheduling
    * the popup.
    */
   public final void onRetryClick(Activity activity, List permissions, OnPermissionCallback callback, DialogInterface dialog, int which) {
      dialog.dismiss();
      PermissionFragment.launch(activity, (ArrayList) permissions, this, callback);
   }

   /**
    * Opens the system settings page for the denied permissions. SettingsCallback handles the
    * result when the user comes back.
    */
   public final void onGoToSettingsClick(Activity activity, List deniedPermissions, OnPermissionCallback callback, List allPermissions, DialogInterface dialog, int which) {
      dialog.dismiss();
      XXPermissions.startPermissionActivity(activity, deniedPermissions, new SettingsCallback(this, callback, allPermissions, activity));
   }

   /**
    * Does nothing for a null, finishing or destroyed activity. The message is chosen in order: a
    * specific hint for one background permission, then a list of permission names, then a generic
    * text when no names resolve.
    */
   public final void showGoToSettingsDialog(Activity activity, List allPermissions, List deniedPermissions, OnPermissionCallback callback) {
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
         List names = PermissionTextUtils.getPermissionLabels(activity, deniedPermissions);
         String message;
         if (!names.isEmpty()) {
            if (deniedPermissions.size() == 1) {
               String permission = (String) deniedPermissions.get(0);
               if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                  message = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint,
                        this.getBackgroundOptionLabel(activity));
               } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                  message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint,
                        this.getBackgroundOptionLabel(activity));
               } else {
                  message = null;
               }
            } else {
               message = null;
            }

            if (TextUtils.isEmpty(message)) {
               message = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionTextUtils.joinPermissionNames(activity, names));
            }
         } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint);
         }

         // The dialog has only a settings button. It stays cancellable, so dismissing it sends
         // nothing further to the callback.
         new AlertDialog.Builder(activity).setTitle(R.string.common_permission_alert).setMessage(message)
               .setPositiveButton(R.string.common_permission_goto_setting_page,
                     (dialog, which) -> onGoToSettingsClick(activity, deniedPermissions, callback, allPermissions, dialog, which)).show();
      }
   }

   public final void showDescriptionPopup(Activity activity, ViewGroup decorView, String message) {
      // Built lazily on first use and reused. Later calls only replace the message text.
      if (this.descriptionPopup == null) {
         View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
         this.descriptionPopup = new PopupWindow(activity);
         this.descriptionPopup.setContentView(contentView);
         // The transparent background lets outside touches dismiss the popup.
         this.descriptionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
         this.descriptionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
         this.descriptionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
         this.descriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         this.descriptionPopup.setTouchable(true);
         this.descriptionPopup.setOutsideTouchable(true);
      }

      ((TextView) this.descriptionPopup.getContentView().findViewById(R.id.tv_permission_description_message)).setText(message);
      // Shown at the top of the decor view at full width, with no offset.
      this.descriptionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
   }

   /**
    * A null or empty description is built from the denied permissions on the first request.
    */
   public PermissionRequester(String description) {
      this.description = description;
   }
}
