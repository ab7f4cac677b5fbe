/*
 * Wraps one ArrayList of MessageWatchBean; the reference is fixed, but its contents can change.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class MessageWatch(
    val list: ArrayList<MessageWatchBean>
) : BaseB()
