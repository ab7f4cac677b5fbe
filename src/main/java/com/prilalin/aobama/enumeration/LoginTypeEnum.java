/*
 * Names the three login methods, one-click local number, SMS code and WeChat, each with a fixed
 * type code and a Chinese label.
 */
package com.prilalin.aobama.enumeration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 登录类型枚举
 * */
public enum LoginTypeEnum {

    MOBILE_PHONE_NUMBER_ONE_CLICK_LOGIN("OWN_NUMBER", "本机号码一键登录"),
    MOBILE_PHONE_SMS_CODE_LOGIN("SMS_CODE", "短信验证码登录"),
    MOBILE_PHONE_SMS_WECHAT_APP("WECHAT_APP", "微信登录");

    private static final EnumEntries<LoginTypeEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;
    /**
     * Not final and settable, so setDescription changes the label seen by every holder of that
     * constant for the rest of the process.
     */
    private String description;

    LoginTypeEnum(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public static EnumEntries<LoginTypeEnum> getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
