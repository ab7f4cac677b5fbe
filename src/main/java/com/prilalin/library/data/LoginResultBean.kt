package com.prilalin.library.data

 /**
  * Either token may be null, and expiresIn is a String that callers must convert.
  */
 data class LoginResultBean(
    val tokenType: String, // 固定字符串
    val accessToken: String?, // 认证
    val refreshToken: String?, // 刷新认证
    val expiresIn: String, // 过期时间
    val countryCode: String,
    val phone: String,
    val bindNo: String, //可用的唯一业务 bizNo
    val compat: OldCompatBean, // 老版本兼容
) : BaseB()
