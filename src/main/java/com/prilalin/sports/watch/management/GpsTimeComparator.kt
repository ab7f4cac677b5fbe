package com.prilalin.sports.watch.management

import com.dalmeto.blesdk.hssdk.entity.HsGPSItem

/**
 * Orders GPS items by ascending time, and compareValues places null before any value.
 */
class GpsTimeComparator : Comparator<HsGPSItem> {
    override fun compare(o1: HsGPSItem, o2: HsGPSItem): Int {
        return compareValues(o1.time, o2.time)
    }
}
