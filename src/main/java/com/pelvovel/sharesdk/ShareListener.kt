/*
 * Turns the share SDK's callbacks into toasts shown through the given activity: a success toast on
 * a result, fail toasts on an error or a cancel, and nothing when a share starts.
 */
package com.pelvovel.sharesdk

import android.app.Activity
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/** Tells the user, on the sharing screen, how a share ended. */
class ShareListener(private val activity: Activity) : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onResult(platform: SHARE_MEDIA) = toastSuccess(activity, "分享成功")

    override fun onError(platform: SHARE_MEDIA, t: Throwable) = toastFail(activity, "分享失败")

    override fun onCancel(platform: SHARE_MEDIA) = toastFail(activity, "分享取消")
}
