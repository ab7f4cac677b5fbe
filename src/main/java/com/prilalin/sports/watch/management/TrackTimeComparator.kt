package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsGPSItem

/**
 * 按时间升序排序（旧 → 新）
 */
class TrackTimeComparator : Comparator<HsGPSItem> {
    /**
     * Order comes entirely from comparing the two time values.
     */
    override fun compare(o: HsGPSItem, o1: HsGPSItem): Int {
        return o.time.compareTo(o1.time)
    }
}
