/*
 * Sets an activity's status bar colour through StatusBarUtils and then chooses light or dark
 * status bar mode to suit that colour. The given colour is used only from API 23; older versions
 * get half-transparent black.
 */
package com.prilalin.aobama.origin.center

import android.app.Activity
import android.os.Build

import com.prilalin.aobama.R
import com.pelvovel.universalib.utils.StatusBarUtils

/**
 * desc:
 * 状态栏中心
 */
object StatusBarCenter {

    // color，设置状态栏颜色，传入R.color
    fun setColor(activity: Activity, color: Int, needFullScreen: Boolean = true) {
        // The text-mode check below still compares the requested colour, not this fallback.
        if (Build.VERSION.SDK_INT >= 23) {
            StatusBarUtils.setColor(activity, color, needFullScreen)
        } else {
            StatusBarUtils.setColor(activity, com.prilalin.aobama.R.color.black_alpha50, needFullScreen)
        }

        // 状态栏文字颜色
        if (color == com.prilalin.aobama.R.color.white ||
            color == com.prilalin.aobama.R.color.colorBackground ||
            color == com.prilalin.aobama.R.color.color_f9f9f9 ||
            color == com.prilalin.aobama.R.color.translucent
        ) {
            // Colours are compared as resource ids, so only these four exact R.color ids select
            // light mode, and any other id goes to dark mode, even one whose colour value matches.
            StatusBarUtils.StatusBarLightMode(activity, needFullScreen)
        } else {
            StatusBarUtils.StatusBarDarkMode(activity, needFullScreen)
        }
    }

    // 设置状态栏透明，不显示出背景色
    fun transparent(activity: Activity, needFullScreen: Boolean = true) {
        StatusBarUtils.transparencyBar(activity, needFullScreen)
    }

}
