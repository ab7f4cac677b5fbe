/*
 * Wraps the Umeng SDK to set up analytics and social sharing, and to post web links, images and
 * text to a chosen SHARE_MEDIA platform. Telegram sharing is handled separately through a plain
 * Android intent. init sets up the SDK configuration once, and the share methods do no setup of
 * their own. Each Umeng share method builds UMWeb or UMImage media, passes it to a ShareAction
 * bound to the calling activity, and reports the outcome through a new ShareListener.
 */
package com.pelvovel.sharesdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelvovel.universalib.ktx.toastFail

object ShareCenter {


    /**
     * The app key and message secret are read only by UMConfigure.init below.
     */
    private var UMENG_APPKEY: String = "YOUR_UMENG_APPKEY"
    private var UMENG_MESSAGE_SECRECT: String = "YOUR_UMENG_MESSAGE_SECRET"

    /**
     * These WeChat credentials are registered with PlatformConfig inside init.
     */
    private var UMENG_SHARE_WECHAT_APPKEY: String = "YOUR_WECHAT_APPKEY"
    private var UMENG_SHARE_WECHAT_SECRECT: String = "YOUR_WECHAT_SECRET"

    private const val UMENG_SHARE_QQ_APPKEY = "YOUR_QQ_APPKEY";
    private const val UMENG_SHARE_QQ_SECRECT = "YOUR_QQ_SECRET"

    private const val UMENG_SHARE_WEIBO_APPKEY = "YOUR_WEIBO_APPKEY"
    private const val UMENG_SHARE_WEIBO_SECRECT = "YOUR_WEIBO_SECRET"
    private const val UMENG_SHARE_WEIBO_BACK_URL = "https://api.weibo.com/oauth2/default.html"
    private const val UMENG_APP_MASTER_SECRECT = "YOUR_UMENG_MASTER_SECRET"

    /**
     * channel tags the analytics data with its distribution source and defaults to "uMeng". The
     * share config requires authorization whenever user info is fetched through UMShareAPI.
     */
    fun init(context: Context, channel: String = "uMeng") {
        UMConfigure.init(context, UMENG_APPKEY, channel, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRECT);
        val umShareAPI = UMShareAPI.get(context)
        PlatformConfig.setWeixin(UMENG_SHARE_WECHAT_APPKEY, UMENG_SHARE_WECHAT_SECRECT)
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        umShareAPI.setShareConfig(config)
        // Sets the normal analytics scenario type for MobclickAgent.
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * This is the drawable-resource variant: iconRes becomes the link thumbnail, and the title and
     * description are set on the UMWeb before ShareAction sends it.
     */
    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        @DrawableRes iconRes: Int,
        type: SHARE_MEDIA,
    ) {
        val image = UMImage(activity, iconRes)
        val uMWeb = UMWeb(url)
        uMWeb.title = title
        uMWeb.setThumb(image)
        uMWeb.description = desc
        ShareAction(activity)
            .setPlatform(type).withMedia(uMWeb)
            .setCallback(ShareListener(activity))
            .share()
    }

    /**
     * If the platform is already authorized, this shares at once through the URL-icon shareWeb.
     * Otherwise it starts OAuth and shares only from onComplete. On cancel or error it shows a
     * failure toast and shares nothing.
     */
    fun shareWebWithAuth(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        iconUrl: String,
        type: SHARE_MEDIA,
    ) {
        if (UMShareAPI.get(activity).isAuthorize(activity, type)) {
            shareWeb(activity, url, title, desc, iconUrl, type)
        } else {
            UMShareAPI.get(activity).doOauthVerify(activity, type, object : UMAuthListener {
                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    toastFail(activity, "授权失败")
                }

                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    toastFail(activity, "授权失败")
                }

                override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    shareWeb(activity, url, title, desc, iconUrl, type)
                }

                // The start of authorization needs no handling, because only the final outcome
                // matters here.
                override fun onStart(platform: SHARE_MEDIA?) {

                }
            })
        }
    }

    /**
     * Works like the resource variant, except that UMImage loads the thumbnail from iconUrl.
     */
    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        iconUrl: String,
        type: SHARE_MEDIA,
    ) {
        val image = UMImage(activity, iconUrl)
        val uMWeb = UMWeb(url)
        uMWeb.title = title
        uMWeb.setThumb(image)
        uMWeb.description = desc
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(uMWeb)
            .setCallback(ShareListener(activity))
            .share()
    }

    /**
     * Same web card as the URL-icon shareWeb, with free text attached through withText.
     */
    fun shareWebWithText(
        activity: Activity,
        url: String,
        title: String,
        desc: String,
        iconUrl: String,
        type: SHARE_MEDIA,
        text: String,
    ) {
        val image = UMImage(activity, iconUrl)
        val uMWeb = UMWeb(url)
        uMWeb.title = title
        uMWeb.setThumb(image)
        uMWeb.description = desc
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(uMWeb)
            .withText(text)
            .setCallback(ShareListener(activity))
            .share()
    }

    /**
     * The bitmap is the shared media and also its own thumbnail. Text is attached only when it is
     * non-null, so passing null shares the image alone.
     */
    fun shareImage(
        activity: Activity,
        bitmap: Bitmap,
        type: SHARE_MEDIA,
        text: String? = null,
    ) {
        val image = UMImage(activity, bitmap)
        image.setThumb(image)
        val shareAction = ShareAction(activity)
            .setPlatform(type)
            .withMedia(image)
        if (text != null) {
            shareAction.withText(text)
        }
        shareAction.setCallback(ShareListener(activity))
            .share()

    }

    /**
     * Behaves like shareImage(bitmap) with non-null text, but text is required here.
     */
    fun shareImageWithText(
        activity: Activity,
        bitmap: Bitmap,
        type: SHARE_MEDIA,
        text: String,
    ) {
        val image = UMImage(activity, bitmap)
        image.setThumb(image)
        ShareAction(activity)
            .setPlatform(type)
            .withMedia(image)
            .withText(text)
            .setCallback(ShareListener(activity))
            .share()
    }

    /**
     * The URL variant of shareImage: UMImage is built from the url string instead of a bitmap, and
     * null text follows the same rule.
     */
    fun shareImage(
        activity: Activity,
        url: String,
        type: SHARE_MEDIA,
        text: String? = null,
    ) {
        val image = UMImage(activity, url)
        image.setThumb(image)
        val shareAction = ShareAction(activity)
            .setPlatform(type)
            .withMedia(image)
        if (text != null) {
            shareAction.withText(text)
        }
        shareAction.setCallback(ShareListener(activity))
            .share()
    }


    /**
     * Bypasses Umeng by sending an ACTION_SEND intent that is limited to the Telegram package,
     * with content carried as EXTRA_TEXT. If that package is not found, a failure toast is shown
     * and nothing is launched.
     */
    fun shareTelegram(context: Context, content: String) {
        val packageName = "org.telegram.messenger"
        if (isAPPInstalled(context, packageName)) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setPackage(packageName)
            // The wildcard MIME type does not restrict the send to any single payload kind.
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
            context.startActivity(shareIntent)
        } else {
            toastFail(context, "应用未安装")
        }
    }

    /**
     * Scans the whole installed-package list for an exact packageName match. Flag 0 asks for no
     * extra package details.
     */
    private fun isAPPInstalled(context: Context, packageName: String): Boolean {
        val installedPackages = context.packageManager.getInstalledPackages(0)
        return installedPackages.any {
            it.packageName == packageName
        }
    }
}
