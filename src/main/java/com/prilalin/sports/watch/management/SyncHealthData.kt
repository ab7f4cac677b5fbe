/*
 * Syncs one data type day by day, for offsets 0 to cycleDays - 1.
 */
package com.prilalin.sports.watch.management

/**
 * 循环 cycleDays 天，逐天 syncOneDayData。
 */
internal suspend fun syncHealthDataBlock(cycleDays: Int, type: Int) {
    // Zero or negative cycleDays syncs nothing.
    for (day in 0 until cycleDays) {
        WatchDataObj.syncOneDayData(type, day)
    }
}
