/*
 * Context extensions for a Toasty toast, conversions between dp, sp and pixels, screen size and
 * density from display metrics, and opening wireless settings.
 */
package com.prilalin.aobama.ktx

import android.content.Context
import android.content.Intent
import android.provider.Settings

import es.dmoral.toasty.Toasty

/**
 * Toast
 */
fun Context.toast(message: String) {
    Toasty.normal(this, message).show()
}

/**
 * dp转px
 */
fun Context.dp2px(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10dp at density
    // 2.625 gives 26.25+0.5=26.75, so 26px.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * px转dp
 */
fun Context.px2dp(pxValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * sp转px
 */
fun Context.sp2px(spValue: Float): Int {
    // scaledDensity includes the user's font size setting, so sp results change with that setting.
    val fontScale = resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}

/**
 * px转sp
 */
fun Context.px2sp(pxValue: Float): Int {
    val fontScale = resources.displayMetrics.scaledDensity
    return (pxValue / fontScale + 0.5f).toInt()
}
/**
 * 获取屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}
/**
 * 获取屏幕高度
 */
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}
/**
 * 获取屏幕密度
 */
fun Context.getScreenDensity(): Float {
    return resources.displayMetrics.density
}

/**
 * 跳转到无线网界面
 */
fun Context.openWirelessSettings() {
    // NEW_TASK is set so the call also works from a Context that is not an Activity.
    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
