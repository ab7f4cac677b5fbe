/*
 * Maps numeric error codes to Chinese descriptions for known business failures such as a full
 * cart, stock shortage or phone binding conflicts; nothing here turns a received number back into
 * a constant, so callers compare against getErrorType themselves.
 */
package com.prilalin.aobama.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 错误码枚举
 * */
public enum ErrorCodeEnum {
    AOBAMA_SHOPPING_CAR_FULL(505128, "购物车已满"),
    AOBAMA_PARTICULARS_EXPIRED(505135, "商品详情失效"),
    AOBAMA_INSUFFICIENT_STOCK(406216, "商品库存不足或失效"),
    AOBABA_BIND_WECHAT(403205, "微信已经绑定过其他账号"),
    AOBAMA_NEED_PHONE(402201, "需要绑定手机号"),
    AOBAMA_NEED_PHONE_CLASH(402202, "绑定的手机号有冲突"),
    AOBAMA_VALID_TIP(412102, "学员选择指定提示弹窗");

    private static final EnumEntries<ErrorCodeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * All seven codes are distinct, so a numeric match identifies exactly one constant.
     */
    private final int errorType;
    private final String description;

    ErrorCodeEnum(int errorType, String description) {
        this.errorType = errorType;
        this.description = description;
    }

    public static EnumEntries<ErrorCodeEnum> getEntries() {
        return $ENTRIES;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getDescription() {
        return description;
    }
}
