/*
 * Configures and tears down both the platform WebView and the Tencent X5 WebView with matching
 * settings. initWebView enables JavaScript, DOM storage and database storage, appends "prilalin"
 * to the user agent, turns off file access and the scroll bars, and fits pages to the screen. The
 * X5 version also turns on the app cache. destroyWebView is the matching teardown and ends in
 * destroy(), so the view must not be used afterwards.
 */
package com.prilalin.aobama.ktx

import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.tencent.smtt.sdk.WebSettings as x5WebSettings
import com.tencent.smtt.sdk.WebView as x5WebView

/**
 * 初始化
 */
fun WebView.initWebView() {
    with(settings) {
        javaScriptEnabled = true
        // The marker is appended to the existing user agent with no separator.
        userAgentString = "${userAgentString}prilalin"
        allowFileAccess = false
        builtInZoomControls = true
        displayZoomControls = false
        //设置缓存
        databaseEnabled = true
        domStorageEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
        //自适应屏幕
        loadsImagesAutomatically = true
        loadWithOverviewMode = true
        useWideViewPort = true
    }
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    // https 页面照常加载 http 图片和音视频，不加载 http 脚本等
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}

/**
 * 初始化
 */
fun x5WebView.initWebView() {
    with(settings) {
        javaScriptEnabled = true
        userAgentString = "${userAgentString}prilalin"
        allowFileAccess = false
        builtInZoomControls = true
        displayZoomControls = false
        //设置缓存
        databaseEnabled = true
        setAppCacheEnabled(true)
        domStorageEnabled = true
        cacheMode =x5WebSettings.LOAD_DEFAULT
        //自适应屏幕
        loadsImagesAutomatically = true
        loadWithOverviewMode = true
        useWideViewPort = true
    }
    isHorizontalScrollBarEnabled = false
    isVerticalScrollBarEnabled = false
    // https 页面照常加载 http 图片和音视频，不加载 http 脚本等
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
}

/**
 * 停用
 */
fun WebView.destroyWebView() {
    // The client is detached and JavaScript is turned off first, so loading that is stopped next
    // reports nothing to the old client.
    webViewClient = null
    settings?.javaScriptEnabled = false
    stopLoading()
    removeAllViews()
    destroy()
}

/**
 * 停用
 */
fun x5WebView.destroyWebView() {
    // Same teardown order as the platform version: detach the client, turn off scripts, stop
    // loading, remove child views, then destroy.
    webViewClient = null
    settings?.javaScriptEnabled = false
    stopLoading()
    removeAllViews()
    destroy()
}
