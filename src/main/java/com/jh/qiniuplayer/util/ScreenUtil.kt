package com.jh.qiniuplayer.util

import android.content.Context

object ScreenUtil {
    /** dp to whole pixels, rounded to the nearest. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
