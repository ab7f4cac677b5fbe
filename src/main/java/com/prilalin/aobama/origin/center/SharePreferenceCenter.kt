/*
 * Keeps one AppSharePreB as a JSON string under SHAREAPP in the private "prilalin" preferences,
 * and creates a default one on the first read. Callers change it through saveShareStuff, which
 * reads the object, lets the lambda change it in place and then writes it back.
 */
package com.prilalin.aobama.origin.center

import android.content.Context

import com.prilalin.aobama.AppData
import com.google.gson.Gson
import com.pelvovel.repository.bean.base.AppSharePreB

/**
 * desc:
 * SharePreference中心
 */
object SharePreferenceCenter {

    val SHAREAPP = "share_app"

    fun clearAppShare() {
        AppData.context.getSharedPreferences("prilalin", Context.MODE_PRIVATE)
            .edit().remove(this.SHAREAPP).apply()
    }

    private fun setAppShare(share: AppSharePreB) {
        AppData.context.getSharedPreferences("prilalin", Context.MODE_PRIVATE)
            .edit().putString(this.SHAREAPP, share.toJson())
            .apply()
    }

    fun getAppShare(): AppSharePreB {
        val string = AppData.context.getSharedPreferences("prilalin", Context.MODE_PRIVATE)
            .getString(this.SHAREAPP, "")
        // getString returns the "" default when nothing is stored yet, so a new object is written
        // back at once and later reads find it.
        if (string != null && string.isEmpty()) {
            val b = AppSharePreB()
            setAppShare(b)
            return b
        }
        return Gson().fromJson(string, AppSharePreB::class.java)
    }

    /**
     * Changes made by fn are kept only because the same instance is written back after fn returns.
     */
    fun saveShareStuff(fn: (AppSharePreB) -> Unit) {
        val appShare = getAppShare()
        fn(appShare)
        setAppShare(appShare)
    }

}
