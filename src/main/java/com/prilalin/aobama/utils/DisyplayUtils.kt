/*
 * Every value is read fresh from the context's DisplayMetrics, so it follows that context's
 * configuration.
 */
package com.prilalin.aobama.utils

import android.content.Context

/** Screen sizes and dp conversion, read from the context's display metrics. */
object DisyplayUtils {
    /**
     * Adding 0.5 before truncation rounds positive input to nearest; for example, 10 dp at density
     * 2.75 is 27.5 + 0.5, which gives 28 px.
     */
    @JvmStatic
    fun dipToPixel(context: Context, dip: Float): Int = (dip * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenDensity(context: Context): Float = context.resources.displayMetrics.density

    @JvmStatic
    fun getDensityDpi(context: Context): Int = context.resources.displayMetrics.densityDpi
}
