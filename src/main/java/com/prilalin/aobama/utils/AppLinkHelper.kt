/*
 * Routes an app link string to a native screen or a web view page through a single lazily created
 * shared instance. receiveAppLink first sends links outside the app's own prefixes to a web view.
 * It then matches path fragments in a fixed order and hands id-bearing links to the parse helpers,
 * which cut a numeric id out of the string. An exception thrown during this routing, such as a
 * non-numeric id, makes the link open in a web view instead, and every launch goes through
 * jumpToPage.
 */
package com.prilalin.aobama.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.pelvovel.universalib.ktx.getUrlArgs
import com.pelvovel.universalib.ktx.startActivityPro
import com.pelvovel.universalib.ktx.toastFail

class AppLinkHelper private constructor() {
    companion object {
        @get:JvmName("instanceValue")
        val instance: AppLinkHelper by lazy {
            AppLinkHelper()
        }

        @JvmStatic
        fun getInstance() = instance
    }


    /**
     * Links scanned from a QR code that contain "ex-post" or "ex-activity" are dropped without any
     * feedback; all others take the normal path.
     */
    fun receiveAppLinkByQrcode(context: Context, appLink: String) {
        if (appLink.contains("ex-post") || appLink.contains("ex-activity")) {
            return
        }
        receiveAppLink(context, appLink)
    }

    /**
     * 接收appLink 进行解析和处理
     */
    fun receiveAppLink(context: Context, appLink: String, title: String = "") {
        Logger.d("appLink=${appLink}")
        if (TextUtils.isEmpty(appLink)) {
            toastFail(context, "无效的链接地址")
            return
        }
        if (checkAppPrefix(appLink).not()
            && !appLink.startsWith("aobamma://")
            && !appLink.startsWith("/")) {
            val intent = UIHelper.getWebViewActivityIntent(context, appLink, title)
            jumpToPage(context, intent)
            return
        }
        try {
            // Branch order matters because the checks use substring matching: "/courses-free" must
            // come before "/courses", "/my/real-courses" before "/real-courses", and "/courses"
            // before "/course", since "/courses" also contains "/course".
            when {
                appLink == "/vip" || appLink == "/vip-commissary" || appLink.contains("/special/") -> {
                    parseVip(context, appLink, title)
                }
                appLink.contains("/courses-free") -> {
                    UIHelper.gotoFreeCourseListActivity(context)
                }
                appLink.contains("/my/real-courses") -> {
                    UIHelper.gotoMyOfflineCourseActivity(context)
                }
                // A list link such as "/real-courses" lands here, while "/real-courses/12" has a
                // digit after the slash and falls through; it contains neither "/courses" nor
                // "/course" (a dash precedes "course"), so it reaches the "real-course" branch.
                appLink.contains("/real-courses") && !Regex("/real-courses/\\d").containsMatchIn(appLink) -> {
                    UIHelper.gotoOfflineCourseActivity(context)
                }
                appLink.contains("/courses") -> {
                    UIHelper.gotoAllCourseActivity(context)
                }
                appLink.contains("/order") -> {
                    parseOrder(context, appLink)
                }
                appLink.contains("/course") -> {
                    parseCourse(context, appLink)
                }
                appLink.contains("real-course") -> {
                    parseOfflineCourse(context, appLink)
                }
                appLink.contains("https://m.app-host.example") -> {
                    UIHelper.gotoVipIntroActivity(context, 3, appLink, title)
                }
                else -> if (appLink[0] == '/'){
                    jumpToPage(context, UIHelper.getWebViewActivityIntent(context, "https://m.app-host.example$appLink", title))
                }else{
                    jumpToPage(context, UIHelper.getWebViewActivityIntent(context, appLink, title))
                }
            }
        } catch (e: Exception) {
            jumpToPage(context, UIHelper.getWebViewActivityIntent(context, appLink))
        }
    }

    private fun parseOfflineCourse(context: Context, appLink: String) {
        // Takes everything after "real-courses/" as the id, so "/real-courses/12" gives 12; a
        // trailing query or slash makes toInt throw.
        val startIndex = appLink.indexOf("real-courses/") + "real-courses/".length
        val id = appLink.substring(startIndex).toInt()
        UIHelper.gotoOfflineCourseDetailActivity(context, id)
    }

    /**
     * The vip-commissary check must come first, since "/vip-commissary" also contains "vip";
     * "/special/" links without "vip" use type 3 with the full URL.
     */
    private fun parseVip(context: Context, appLink: String, title: String = "") {
        when {
            appLink.contains("vip-commissary") -> {
                UIHelper.gotoVipIntroActivity(context, 2)
            }
            appLink.contains("vip") -> {
                UIHelper.gotoVipIntroActivity(context, 1)
            }
            appLink.startsWith("/") -> {
                UIHelper.gotoVipIntroActivity(context, 3, "https://m.app-host.example$appLink", title)
            }
            else -> {
                UIHelper.gotoVipIntroActivity(context, 3, appLink, title)
            }
        }
    }

    private fun parseOrder(context: Context, appLink: String) {
        val startIndex = appLink.indexOf("order/") + "order/".length
        val orderId = appLink.substring(startIndex).toInt()
        UIHelper.gotoOrderDetailActivity(context, orderId)
    }

    /**
     * 解析课程
     * @param context
     * @param appLink
     */
    private fun parseCourse(context: Context, appLink: String) {
        // With a query string the id ends at "?": "/course/34?mid=5" gives courseId 34 and mid 5,
        // while an absent mid or aid is passed as -1.
        if (appLink.contains("?")) {
            val startIndex = appLink.indexOf("course/") + "course/".length
            val endIndex = appLink.indexOf("?")
            val courseId = appLink.substring(startIndex, endIndex).toInt()
            val params = appLink.getUrlArgs()
            val mid = params["mid"]?.toInt()
            val aid = params["aid"]?.toInt()
            UIHelper.gotoCourseIntroActivity(context, courseId, mid ?: -1, aid ?: -1)
        } else {
            val startIndex = appLink.indexOf("course/") + "course/".length
            val courseId = appLink.substring(startIndex).toInt()
            UIHelper.gotoCourseIntroActivity(context, courseId)
        }
    }

    /**
     * Returns true for the host prefix or for any prefix in the shared URL list; when that list or
     * its holder is null only the host prefix counts.
     */
    private fun checkAppPrefix(url: String): Boolean {
        var isApp = url.startsWith("https://m.app-host.example")
        WebStatics.shareUrlBean?.allUrl?.forEach {
            if (url.startsWith(it)) isApp = true
        }
        return isApp
    }

    /**
     * 跳转到页面, Application 启动时走 startActivityPro
     */
    private fun jumpToPage(context: Context, intent: Intent) {
        // An Application context goes through startActivityPro; other contexts start the activity
        // directly.
        if (context is Application) {
            context.startActivityPro(intent)
        } else {
            context.startActivity(intent)
        }
    }
}
