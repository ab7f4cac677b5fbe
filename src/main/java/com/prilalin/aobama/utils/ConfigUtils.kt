package com.prilalin.aobama.utils

import android.content.Context
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.prilalin.aobama.shanyan.ShanYanConfigUtils

/** The one-tap login pages and the check for an installed WeChat. */
object ConfigUtils {
    interface OnClickListener {
        fun onClick()
    }

    fun isWeixinAvilible(context: Context): Boolean =
        context.packageManager.getInstalledPackages(0).any { it.packageName == "com.tencent.mm" }

    /** The A page: its other-login row hands on to the listener. */
    fun getAConfig(context: Context, listener: OnClickListener): ShanYanUIConfig =
        ShanYanConfigUtils.getAConfig(context) { if (it == 102) listener.onClick() }

    /** The B page: the same page, with no switch. */
    fun getBConfig(context: Context): ShanYanUIConfig = ShanYanConfigUtils.getAConfig(context) {}
}
