/*
 * Carries one user's account state: access and refresh tokens with their expiry values, mobile and
 * WeChat login info, authentication, bank and dealer status, and signature and level fields. Every
 * field is mutable and most are nullable, so callers must handle null for any value that was not
 * set.
 */
package com.pelvovel.repository.bean.base

import com.prilalin.library.data.LoginMobileModel
import com.prilalin.library.data.LoginWechatModel
import com.prilalin.library.data.BaseB

/**
 * Only access_token is passed to the constructor; every other field starts at its default and is
 * set afterwards.
 */
class UserB(var access_token: String?) : BaseB() {
    /**
     * 是否认证
     * 0：未认证，1已认证，2过期
     */
    var authStatus: Int? = null

    var expireTime: Long? = null
    var re_expires: String? = null
    var key: String? = null
    var objectKey: String? = null

    var bankStatus = 0
    var wxUnionUpdFlg: String? = null
    var wxUpdFlg: String? = null

    /**
     * id is a non-null String that defaults to "0", so an unset id reads as "0" rather than null.
     */
    var id = "0"

    var mobile = ""
    var mobileStatus = 0
    var refresh_token: String? = null
    var ac_expires: String? = null
    /**
     * nickname and nickName are separate fields, so setting one leaves the other unchanged.
     */
    var nickname: String? = null
    var nickName: String? = null
    var appOpenid: String? = null
    var wxId: String? = null
    var fuwuhaoOpenid: String? = null
    /**
     * avatarUrl and avatar are independent fields, each null until it is set.
     */
    var avatarUrl: String? = null
    var avatar: String? = null
    var dealerExpireTime: Long? = null
    var dealerLevel: Int? = null
    var code: String? = null
    var promCode: String? = null
    var mobileInfo: LoginMobileModel? = null
    var weixinInfo: LoginWechatModel? = null
    /**
     * 校验签名
     */
    var sign: String? = null
    /**
     * 渠道获取不同的用户等级
     */
    var userLevel: Int? = null
    /**
     * 当前用户等级
     */
    var status: String? = null

}
