/*
 * Sends a notification to the watch and reports the outcome as a Boolean instead of throwing; the
 * sender defaults to HsDataManager and can be swapped out.
 */
package com.prilalin.sports.watch.service

import unnamed.Logger2
import com.prilalin.sports.watch.management.HsDataManager

object WatchNotificationSender {
    @JvmOverloads
    fun sendNotification(
        name: String,
        title: String,
        msg: String,
        sender: (String, String, String) -> Any = { pkg, notifyTitle, body ->
            HsDataManager.sendNotification(pkg, notifyTitle, body)
        },
    ): Boolean =
        try {
            // The sender's return value is ignored; only an exception produces false.
            sender(name, title, msg)
            true
        } catch (e: Exception) {
            Logger2.error("watch notification send failed: ${e.message}")
            false
        }
}
