/*
 * Lists two route kinds, RUNNING and CYCLING, and caches their entries once for getEntries.
 */
package com.prilalin.sports.watch.bean;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RouteType {
    RUNNING,
    CYCLING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
