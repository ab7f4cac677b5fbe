package com.pelvovel.universalib.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The status bar's colour and the shade of its icons. needFullScreen lets content run under the bar.
 */
object StatusBarUtils {

    fun setColor(activity: Activity, colorRes: Int, needFullScreen: Boolean) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        setFlags(activity, needFullScreen, false)
    }

    /**
     * Dark icons, for a light bar.
     */
    fun StatusBarLightMode(activity: Activity, needFullScreen: Boolean) = setFlags(activity, needFullScreen, true)

    /**
     * Light icons, for a dark bar.
     */
    fun StatusBarDarkMode(activity: Activity, needFullScreen: Boolean) = setFlags(activity, needFullScreen, false)

    fun transparencyBar(activity: Activity, needFullScreen: Boolean) {
        activity.window.statusBarColor = Color.TRANSPARENT
        setFlags(activity, needFullScreen, false)
    }

    private fun setFlags(activity: Activity, needFullScreen: Boolean, lightBar: Boolean) {
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (needFullScreen) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (lightBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.decorView.systemUiVisibility = flags
    }
}
