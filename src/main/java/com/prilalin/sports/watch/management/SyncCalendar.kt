/*
 * Sets sync status to 1, then suspends until the calendar check calls back.
 */
package com.prilalin.sports.watch.management

import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.calendar.CalendarEventObj
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 同步日历（checkStarChart），完成后 resume。
 */
internal suspend fun syncCalendarBlock() = suspendCancellableCoroutine<Unit> { cont ->
    BaseApp.getInstance().syncStatus = 1
    CalendarEventObj.checkStarChart {
        // isActive stops a repeat or post-cancellation callback from resuming again.
        if (cont.isActive) cont.resume(Unit)
    }
}
