package com.prilalin.library.data

 /**
  * Only type is required; every other field defaults to null when the response leaves it out.
  */
 data class LoginEntryBean(
    /**
     * OLD 旧老用户
     * NEW 全新用户，新版默认规则，未注册或未登陆
     * CMN 普通用户，新版的已注册或已登陆用户
     * */
    val type: String,
    val countryCode: String? = null,
    val phone: String? = null,
    val code: String? = null,
    /**
     * 可用于创建登陆的唯一业务 bizNo
     * */
    val bizNo: String? = null,
    /**
     * 如果返回这字段，那么创建登陆请将此参数原样传入
     * */
    val extra: ExtraBean? = null,
) : BaseB()
