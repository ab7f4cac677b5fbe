/*
 * Enumerates goods categories, each holding a short uppercase type code and a Chinese label;
 * callers read getType to match a category code, getDescription for display, and getEntries to
 * walk all thirteen in declaration order.
 */
package com.prilalin.aobama.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 商品类型枚举
 * */
public enum GoodsTypeEnum {

    GOODS_MEMBERSHIP_CARD("VC", "会员卡"),
    GOODS_EAGLET_LEARN_MACHINE("FXY", "扶小鹰学习机"),
    GOODS_BABY_EAGLE_LESSONS("FXYC", "扶小鹰课程"),
    GOODS_OFFLINE_COURSE("OC", "线下课程"),
    GOODS_TRAINING_CAMP("TC", "训练营"),
    GOODS_ONLINE_COURSE("SC", "线上课程"),
    GOODS_PHYSICAL_COMMODITY("PC", "实物商品"),
    GOODS_VOLUNTEER_STATUS("VO", "志愿者身份"),
    GOODS_ADMISSION_TICKET("AF", "门票"),
    GOODS_TOP_UP_TYPE("RE", "充值类"),
    GOODS_AFTER_SALE("AS", "售后类"),
    GOODS_CONFERENCE_AFFAIRS("MA", "会务类"),
    GOODS_MEALS_ACCOMMODATIONS("MAE", "餐费住宿类");

    private static final EnumEntries<GoodsTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Codes differ in length and some are prefixes of others (FXY of FXYC, MA of MAE), so matching
     * must compare whole strings, not prefixes.
     */
    private final String type;
    private final String description;

    GoodsTypeEnum(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public static EnumEntries<GoodsTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
