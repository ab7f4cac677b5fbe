/*
 * Wraps one mutable ArrayList of LiveIngFeedItemBean entries, extending BaseB.
 */
package com.prilalin.library.data

data class LiveIngFeedBean(
    val list: ArrayList<LiveIngFeedItemBean>
): BaseB()
