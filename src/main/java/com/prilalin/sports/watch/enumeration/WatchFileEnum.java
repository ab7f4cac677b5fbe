/*
 * Enumerates three kinds of file transfer to the watch, each with an integer type code from 1 to 3
 * and a display description; getEntries returns a Kotlin EnumEntries view built once from
 * values().
 */
package com.prilalin.sports.watch.enumeration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WatchFileEnum {
    WATCH_FILE_OTA(1, "OAT\u5347\u7ea7"),
    WATCH_FILE_MP3(2, "Mp3\u4e0a\u4f20"),
    WATCH_FILE_DIAL(3, "\u8868\u76d8\u5b89\u88c5");

    private final String description;
    private final int type;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    WatchFileEnum(int type, String description) {
        this.type = type;
        this.description = description;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getType() {
        return this.type;
    }
}
