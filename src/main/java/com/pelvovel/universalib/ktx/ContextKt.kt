package com.pelvovel.universalib.ktx

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.pelvovel.universalib.type.FILE
import com.prilalin.library.ext.copyToClipboard
import java.io.File
import unnamed.DensityUtils
import unnamed.ToastUtils

fun Context.dip2px(dp: Float): Int = DensityUtils.dp2px(dp)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun toast(context: Context?, message: String?) = ToastUtils.show(message)

fun toast(message: String?) = ToastUtils.show(message)

fun toastSuccess(context: Context?, message: String?) = toast(context, message)

fun toastFail(context: Context?, message: String?) = toast(context, message)

/**
 * Puts content on the clipboard, then runs onCopied.
 */
fun Context.copyContent(content: String, onCopied: () -> Unit = {}) {
    content.copyToClipboard(this, false)
    onCopied()
}

@JvmName("copyContentWith")
fun copyContent(context: Context, content: String, onCopied: () -> Unit = {}) = context.copyContent(content, onCopied)

fun hideKeyBoard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Opens this app's page in the system settings, where the user grants permissions.
 */
fun Context.openAppInfoPage() {
    startActivityPro(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
}

/**
 * An activity started from the application context needs a new task.
 */
fun Context.startActivityPro(intent: Intent) {
    if (this is Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Context.openApkByFilePath(file: File) {
    openFileByLocal(file, FILE.APK)
}

/**
 * Opens a downloaded file in the app that handles its type, through this app's file provider.
 */
fun Context.openFileByLocal(file: File, type: FILE) {
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.name.lowercase()) ?: "*/*"
    val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    startActivityPro(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
}

private var firstClickTime = 0L

/**
 * The first call runs onFirst; a second call within interval milliseconds runs onSecond.
 */
fun doubleClick(onFirst: () -> Unit, onSecond: () -> Unit, interval: Long) {
    val now = System.currentTimeMillis()
    if (now - firstClickTime > interval) {
        firstClickTime = now
        onFirst()
    } else {
        onSecond()
    }
}
