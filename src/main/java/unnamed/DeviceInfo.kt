/*
 * Keeps the page the tracking events describe, the page before it and device values in one
 * process-wide object whose fields any caller may read or overwrite. Callers set the current
 * page's class and title separately, and the previous page's class and title separately.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.prilalin.library.BaseApp
import org.json.JSONObject

/**
 * What the tracking events carry: the page shown now (its class and title), the page shown
 * before it, and the device.
 */
object DeviceInfo {
    /** The class and the title of the page shown now. */
    @JvmStatic var pageClassName = ""
    /**
     * Written only by setPageTitle and setCurrentPageTitle; every other page setter writes
     * pageClassName.
     */
    @JvmStatic var pageName = ""
    /**
     * Nothing here copies the current page into these two, so a caller who wants them to hold the
     * previous page must call setLastPage and setLastPageName itself.
     */
    private var referPageKey = ""
    private var referPageName = ""

    /** Puts value under key unless it is null. */
    @JvmStatic fun put(json: JSONObject, key: String, value: Any?) {
        // Skipping null leaves any existing entry for key as it was; JSONObject.put with a null
        // value would remove it.
        if (value != null) json.put(key, value)
    }

    @JvmStatic fun setCurrentPage(pageClass: String) { pageClassName = pageClass }
    @JvmStatic @JvmName("setPageClassNameOf") fun setPageClassName(pageClass: String) = setCurrentPage(pageClass)
    @JvmStatic fun setPageClass(pageClass: String) = setCurrentPage(pageClass)
    @JvmStatic fun setPagePath(pageClass: String) = setCurrentPage(pageClass)
    /**
     * The JVM name avoids the setter generated for pageName. Despite its name, this writes the
     * page class, not the title.
     */
    @JvmStatic @JvmName("setPageNameOf") fun setPageName(pageClass: String) = setCurrentPage(pageClass)
    @JvmStatic fun getPageKey(): String = pageClassName
    @JvmStatic fun getCurrentPage(): String = pageClassName
    @JvmStatic fun currentPage(): String = pageClassName
    @JvmStatic fun pageClass(): String = pageClassName

    @JvmStatic fun setPageTitle(title: String) { pageName = title }
    @JvmStatic fun setCurrentPageTitle(title: String) = setPageTitle(title)
    @JvmStatic fun getCurrentPageTitle(): String = pageName
    @JvmStatic fun currentPageName(): String = pageName
    @JvmStatic fun pageTitle(): String = pageName

    @JvmStatic fun setLastPage(pageClass: String) { referPageKey = pageClass }
    @JvmStatic fun setLastPageName(title: String) { referPageName = title }
    @JvmStatic fun getReferPageKey(): String = referPageKey
    @JvmStatic fun getReferPageName(): String = referPageName

    @SuppressLint("HardwareIds")
    @JvmStatic fun getDeviceId(): String =
        Settings.Secure.getString(BaseApp.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    @JvmStatic fun deviceId(): String = getDeviceId()
    @JvmStatic fun getDeviceModel(): String = Build.MODEL
    @JvmStatic fun deviceModel(): String = Build.MODEL
    @JvmStatic fun getModel(): String = Build.MODEL
    @JvmStatic fun getBrand(): String = Build.BRAND
    @JvmStatic fun getSystemVersion(): String = Build.VERSION.RELEASE
    /**
     * The manufacturer and model are joined by one space, so "M" and "X" give "M X".
     */
    @JvmStatic fun getDeviceName(): String = Build.MANUFACTURER + " " + Build.MODEL
}

/**
 * PageInfo is another name for the same object, not a copy, so both names share these fields.
 */
typealias PageInfo = DeviceInfo
