/*
 * Overrides permission checks for background location, media location and activity recognition.
 * Each of these is mapped to another permission or to a fixed answer, depending on the device's
 * Android level. Every other permission goes to the parent class. A permission counts as
 * permanently denied when it is not held and no rationale should be shown. hasStorageAccess weighs
 * both the device level and the app's target SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build.VERSION_CODES;

/**
 * 权限检测类
 *
 */
public abstract class PermissionChecker extends BasePermissionChecker {

    @Override
    public boolean isPermanentlyDenied(Activity activity, String permission) {
        // Below M there are no runtime permissions, so the answer is false. From M up to, but not
        // including, Q, the foreground fine location permission decides.
        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (!VersionUtils.isAtLeastM()) {
                return false;
            } else if (!VersionUtils.isAtLeastQ()) {
                // 旧版本以前台精确定位权限为准
                return !PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION") && !PermissionUtils.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
            } else {
                // On Q and later, if fine location itself is missing, the answer follows fine
                // location's rationale flag rather than the background permission's.
                if (!PermissionUtils.hasPermission(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                    return !PermissionUtils.shouldShowRationale(activity, "android.permission.ACCESS_FINE_LOCATION");
                }
                return !PermissionUtils.hasPermission(activity, permission) && !PermissionUtils.shouldShowRationale(activity, permission);
            }
        }

        // Below M the answer is false, and below Q READ_EXTERNAL_STORAGE decides. From Q on,
        // without storage access the result is false even when media location is denied.
        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            if (!VersionUtils.isAtLeastM()) {
                return false;
            } else if (!VersionUtils.isAtLeastQ()) {
                // 旧版本以读取外部存储权限为准
                return !PermissionUtils.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") && !PermissionUtils.shouldShowRationale(activity, "android.permission.READ_EXTERNAL_STORAGE");
            } else {
                // 需要先有存储读取权限
                return hasStorageAccess(activity) && (!PermissionUtils.hasPermission(activity, permission) && !PermissionUtils.shouldShowRationale(activity, permission));
            }
        }

        if (PermissionUtils.equalsPermission(permission, "android.permission.ACTIVITY_RECOGNITION")) {
            // Activity recognition is a runtime permission only from Q on, so earlier levels
            // report false here and true in isGranted.
            if (!VersionUtils.isAtLeastQ()) {
                return false;
            } else {
                return !PermissionUtils.hasPermission(activity, permission) && !PermissionUtils.shouldShowRationale(activity, permission);
            }
        }
        return super.isPermanentlyDenied(activity, permission);
    }

    @Override
    public boolean isGranted(Context context, String permission) {
        // Below M this is always granted, and below Q READ_EXTERNAL_STORAGE decides. From Q on,
        // both storage access and ACCESS_MEDIA_LOCATION are needed.
        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_MEDIA_LOCATION")) {
            if (!VersionUtils.isAtLeastM()) {
                return true;
            } else if (!VersionUtils.isAtLeastQ()) {
                return PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
            } else {
                return hasStorageAccess(context) && PermissionUtils.hasPermission(context, "android.permission.ACCESS_MEDIA_LOCATION");
            }
        }

        // Below M this is granted, and below Q fine location decides. From Q on, the background
        // permission itself must be held.
        if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (!VersionUtils.isAtLeastM()) {
                return true;
            } else if (!VersionUtils.isAtLeastQ()) {
                return PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION");
            } else {
                return PermissionUtils.hasPermission(context, permission);
            }
        }

        if (PermissionUtils.equalsPermission(permission, "android.permission.ACTIVITY_RECOGNITION")) {
            if (!VersionUtils.isAtLeastQ()) {
                return true;
            } else {
                return PermissionUtils.hasPermission(context, permission);
            }
        }

        return super.isGranted(context, permission);
    }

    /**
     * 应用是否有存储管理的权限
     */
    public final boolean hasStorageAccess(Context context) {
        // Each branch needs both the device level and the target SDK. For example, a TIRAMISU
        // device with target SDK R fails this test and, being at least R, takes the next branch.
        // MANAGE_EXTERNAL_STORAGE goes through isGranted, which hands it to the parent class.
        if (VersionUtils.isAtLeastT() && (VersionUtils.getTargetSdkVersion(context) >= VERSION_CODES.TIRAMISU)) {
            // 读取图片权限或管理外部存储权限其一即可
            return PermissionUtils.hasPermission(context, "android.permission.READ_MEDIA_IMAGES") || isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else if (VersionUtils.isAtLeastR() && VersionUtils.getTargetSdkVersion(context) >= VERSION_CODES.R) {
            // 读取外部存储权限或管理外部存储权限其一即可
            return PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE") || isGranted(context, "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            // Below R, or when the target SDK is below R, only READ_EXTERNAL_STORAGE counts.
            return PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        }
    }
}
