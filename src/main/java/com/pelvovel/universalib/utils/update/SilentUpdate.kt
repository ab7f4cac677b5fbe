package com.pelvovel.universalib.utils.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.concurrent.TimeUnit

/**
 * Offers a new version through the caller's dialog: confirm fetches the installer from url, cancel
 * holds the offer back for the interval in days.
 */
object SilentUpdate {
    private lateinit var context: Context
    private var intervalDay = 7

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun setIntervalDay(day: Int) {
        intervalDay = day
    }

    /**
     * With showDialog the user decides in dialog, which gets confirm and cancel; without it the
     * installer is fetched at once.
     */
    fun update(url: String?, version: String?, showDialog: Boolean, dialog: (confirm: () -> Unit, cancel: () -> Unit) -> Unit) {
        val prefs = context.getSharedPreferences("silent_update", Context.MODE_PRIVATE)
        if (System.currentTimeMillis() - prefs.getLong(version, 0L) < TimeUnit.DAYS.toMillis(intervalDay.toLong())) return
        val confirm = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        if (!showDialog) return confirm()
        dialog(confirm) {
            prefs.edit().putLong(version, System.currentTimeMillis()).apply()
        }
    }
}
