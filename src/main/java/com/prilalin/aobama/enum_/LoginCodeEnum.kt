/*
 * Lists login response codes as strings with descriptions; "1" means success, and the 11x and 12x
 * codes mark unregistered, unbound or conflicting phone and WeChat accounts.
 */
package com.prilalin.aobama.enum_

/**
 * 登录相关的返回码
 */
enum class LoginCodeEnum(val code: String, val description: String) {
    LOGIN_PHONE_UNREGISTER("110", "手机号未注册"),
    LOGIN_NEED_BIND_PHONE("111", "需要绑定手机号"), // 需要绑定手机号
    LOGIN_NEED_BIND_WECHAT("112", "需要绑定微信"), // 需要绑定微信
    LOGIN_PHONE_WECHAT_BIND_OTHER_PHONE("121", "绑定微信【微信已绑定其他手机号】"), // 微信已绑定其他手机号
    LOGIN_PHONE_BIND_OTHER_WECHAT("122", "手机号已绑定其他微信"),
    LOGIN_WECHAT_PHONE_REGISTER("123", "微信手机号各自注册"),
    LOGIN_ENSURE_BIND_PHONE("124", "绑定手机号【需要确认绑定手机号账号】"),
    LOGIN_NEED_BIND_ENSURE_WECHAT("125", "需要确认绑定到微信账号"),
    LOGIN_SUCCESS("1", "登录成功") // 登录成功
}
