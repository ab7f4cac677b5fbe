/*
 * Numbers the four login methods 1–4; description is a var, so it can be changed at runtime.
 */
package com.prilalin.aobama.enum_

/**
 * 登录方式
 */
enum class LoginTypeEnum(val type: Int, var description: String) {
    WECHAT_LOGIN(1, "微信登录"),
    MOBILE_PHONE_NUMBER_ONE_CLICK_LOGIN(2, "手机号一键登录"),
    MOBILE_PHONE_PASSWORD_LOGIN(3, "手机号登录+密码"),
    MOBILE_PHONE_SMS_CODE_LOGIN(4, "手机号登录+短信验证码登录");
}
