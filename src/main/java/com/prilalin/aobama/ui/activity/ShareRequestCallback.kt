/*
 * Once permissions are granted, builds a CardInfo from the course's picture, title and price and
 * passes it to ViewUtil.initSdk.
 */
package com.prilalin.aobama.ui.activity

import com.prilalin.aobama.utils.ViewUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.moor.imkf.model.entity.CardInfo

internal class ShareRequestCallback(private val listener: ShareClickListener) : OnRequestCallback {
    override fun requestSuccess() {
        // Nothing happens if offlineData or productInfo is null; a null course throws through !!.
        listener.activity.offlineData?.let {
            it.productInfo?.let {
                val course = it.course!!
                val cardInfo = CardInfo(course.picUrl, course.title, course.price.toString(),
                        "", "")
                ViewUtil.initSdk(listener.activity.currentActivity, cardInfo)
            }
        }
    }
}
