/*
 * Wraps one nullable Long named lastSyncTime, so readers must handle null.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class LastSyncTimeBean(
    val lastSyncTime: Long?,
): BaseB()
