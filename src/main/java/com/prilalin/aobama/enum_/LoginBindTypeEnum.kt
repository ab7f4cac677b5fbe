/*
 * Maps each login bind type, from new registration to WeChat login, to an integer code 0–3 with a
 * description.
 */
package com.prilalin.aobama.enum_

/**
 * 登录绑定类型
 */
enum class LoginBindTypeEnum(val type: Int, val description: String) {
    LOGIN_BIND_TYPE_REGISTER(0, "新注册"), // 新注册
    LOGIN_BIND_TYPE_BIND_WECHAT(1, "绑定微信"), // 绑定微信
    LOGIN_BIND_TYPE_BIND_MOBILE(2, "绑定手机号"), // 绑定手机号
    LOGIN_BIND_TYPE_WECHAT(3, "微信登录") // 微信登录
}
