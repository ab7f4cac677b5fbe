/*
 * Reads this app's own version code and version name from the package manager, and caches the code
 * in a public field so later calls skip the lookup.
 */
package com.pelvovel.repository.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object VersionUtils {
    var versionCode: Int = 0

    fun getVersionCode(context: Context): Int {
        // Zero also means "not loaded yet", so a failed lookup, or a real code of 0, is looked up
        // again on every call.
        if (versionCode != 0) {
            return versionCode;
        }
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
            return versionCode;
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getVersionName(context: Context): String {
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0) as PackageInfo
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {

        }
        // Returned only when the package lookup throws NameNotFoundException.
        return "unKnow"
    }
}
