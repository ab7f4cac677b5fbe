/*
 * Activity extensions for capturing the window as a bitmap, reading and forcing screen
 * orientation, going full screen, and showing or hiding the soft keyboard. The screenshot builds
 * the decor view's drawing cache, crops it to the display size, then destroys the cache. It reads
 * everything from its activity argument, not the receiver. Both keyboard helpers fetch the input
 * method service and act on the focused view. When nothing has focus, showing falls back to the
 * decor view, while hiding falls back to a new, unattached View.
 */
package com.prilalin.aobama.ktx

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.content.Context

/**
 * 截屏
 */
fun Activity.screenShot(activity: Activity, isDeleteStatusBar: Boolean = true): Bitmap {
    // 获取当前窗口的视图
    val view = activity.window.decorView
    // 设置视图可以建立绘制缓存
    view.isDrawingCacheEnabled = true
    // The drawing cache is filled from the decor view's current content, so the crop below must be
    // taken before destroyDrawingCache releases it.
    view.buildDrawingCache()
    // 获取当前视图的绘制缓存
    val bitmap = view.drawingCache
    // 获取屏幕尺寸
    val displayMetrics = DisplayMetrics()
    // The display metrics set the crop width and height; the crop starts at the left edge of the
    // cached bitmap.
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    // 获取截屏
    val ret: Bitmap
    if (isDeleteStatusBar) {

        // The status bar height comes from the system dimen resource, so only that many rows are
        // skipped at the top.
        val resouceID = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = activity.resources.getDimensionPixelSize(resouceID)
        // Example: a 1080x2340 display with a 63px status bar is cropped from y=63 to a 1080x2277
        // bitmap.
        ret = Bitmap.createBitmap(bitmap, 0, statusBarHeight, displayMetrics.widthPixels, displayMetrics.heightPixels - statusBarHeight)
    } else {
        ret = Bitmap.createBitmap(bitmap, 0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }
    // 释放资源
    view.destroyDrawingCache()
    return ret
}

/**
 * 屏幕是否竖屏
 */
fun Activity.isPortrait(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
}

/**
 * 屏幕是否横屏
 */
fun Activity.isLandscape(): Boolean {
    return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * 设置屏幕为竖屏
 */
fun Activity.setPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

/**
 * 设置屏幕为横屏
 */
fun Activity.setLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

/**
 * 设置全屏
 */
fun Activity.setFullScreen() {
    // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, while FLAG_FULLSCREEN
    // hides the status bar.
    window.addFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

/**
 * 打开软键盘
 */
fun Activity.showKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When nothing has focus, the window's decor view is made focusable and requests focus so showSoftInput has a target.
    currentFocus?.run {
        inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    } ?: window.decorView.apply {
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
    }.run {
        inputManager.showSoftInput(this, InputMethodManager.SHOW_FORCED)
    }
}

/**
 * 关闭键盘
 */
fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    (currentFocus ?: View(this)).run {
        // A View that is not attached to a window has a null windowToken, so this path passes null
        // when nothing has focus.
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}
