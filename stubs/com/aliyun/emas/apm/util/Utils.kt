// Stand-in for the Aliyun EMAS APM SDK: the device, app, network, id, hash and file helpers its reporter and analyser call.
package com.aliyun.emas.apm.util

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object AppUtils {
    @JvmStatic fun getVersionName(context: Context): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    @JvmStatic fun getVersionCode(context: Context): Long =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode }.getOrDefault(0L)
}

object DeviceUtils {
    val isEmulator: Boolean
        get() = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") ||
            Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    val isRooted: Boolean
        get() = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    @JvmStatic fun getLanguage(): String = Locale.getDefault().toLanguageTag()

    @JvmStatic fun getResolution(context: Context): String =
        context.resources.displayMetrics.let { "${it.widthPixels}*${it.heightPixels}" }

    @JvmStatic fun getDeviceArchitecture(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""

    @JvmStatic fun getDeviceCores(): Int = Runtime.getRuntime().availableProcessors()

    @JvmStatic fun calculateTotalRamInBytes(context: Context): Long {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(info)
        return info.totalMem
    }

    @JvmStatic fun getDiskSpace(): Long = runCatching { StatFs(Environment.getDataDirectory().path).totalBytes }.getOrDefault(0L)

    @JvmStatic fun getDeviceState(): String = if (Build.TAGS?.contains("test-keys") == true) "debug" else "normal"
}

object NetworkUtils {
    @JvmStatic fun getCarrier(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: ""

    @JvmStatic fun getNetworkType(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "unknown"
        val caps = runCatching { cm.getNetworkCapabilities(cm.activeNetwork) }.getOrNull() ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }
}

object UUIDUtils {
    @JvmStatic fun getUUID(): String = UUID.randomUUID().toString().replace("-", "")
}

object HmacUtils {
    private fun hex(bs: ByteArray) = bs.joinToString("") { "%02x".format(it) }

    @JvmStatic fun getMD5String(bs: ByteArray): String = hex(MessageDigest.getInstance("MD5").digest(bs))

    @JvmStatic fun getHmac(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return hex(mac.doFinal(data.toByteArray()))
    }
}

object FileUtils {
    @JvmStatic fun delete(file: File?): Boolean = file?.deleteRecursively() ?: false
}
