/*
 * Static entry points for Java callers; a subscriber registered here receives events posted here
 * or straight to EventBus.getDefault().
 */
package com.pelvovel.universalib.utils

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus: EventBus's default instance.
 */
object EventBusPro {
    @JvmStatic
    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
