/*
 * Lists the ad placement pages, each pairing a stable type code with a Chinese display label, and
 * getEntries exposes all constants as one list in declaration order.
 */
package com.prilalin.aobama.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 广告点位枚举
 * */
public enum AdvTypeEnum {

    ADV_TYPE_PERSONAL_CENTER("PERSONAL_CENTER", "个人中心页"),
    ADV_TYPE_INDEX("INDEX", "首页"),
    ADV_TYPE_STUDYING("STUDYING", "在学"),
    ADV_TYPE_GOODS("GOODS", "心选商城"),
    ADV_TYPE_COLUMN("COLUMN", "专栏"),
    ADV_TYPE_COURSE("COURSE", "线下课"),
    ADV_TYPE_TRAININGCAMP("TRAININGCAMP", "训练营"),
    ADV_TYPE_COLUMN_PLAY("COLUMN_PLAY", "专栏播放页");

    /**
     * Built once at class initialisation from values(), so callers iterating getEntries do not get
     * a fresh array copy on every call.
     */
    private static final EnumEntries<AdvTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;
    private final String description;

    AdvTypeEnum(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public static EnumEntries<AdvTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
