/*
 * Gives each login bind confirmation choice an integer code and a description; the tens digit
 * groups phone login (1x), WeChat login (2x) and account clash (3x) choices.
 */
package com.prilalin.aobama.enum_

/**
 * 登录绑定确认
 */
enum class LoginBindEnsureEnum(val type: Int, val description: String) {
    PHONE_LOGIN_ENSURE_BIND_WECHAT(11, "手机号登录确认绑定微信"), // 手机号登录确认绑定微信
    WECHAT_LOGIN_ENSURE_BING_PHONE(21, "微信登录"), // 微信登录确认绑定手机号
    PHONE_LOGIN_REPLACE_PHONE(12, "【手机号登录】替换手机号"),
    PHONE_LOGIN_WECHAT_BIND_CURRENT_PHONE_REGISTER(13, "【手机号登录】将微信绑定到当前手机号注册新账号"),
    WECHAT_LOGIN_REPLACE_WECHAT(22, "【微信登录】替换微信号"),
    WECHAT_LOGIN_PHONE_BIND_WECHAT(23, "【微信登录】将手机号绑定到当前微信号"),
    ACCOUNT_CLASH_PHONE(31, "【账号冲突】保留手机号账号"),
    ACCOUNT_CLASH_WECHAT(32, "【账号冲突】保留微信号账号");
}
