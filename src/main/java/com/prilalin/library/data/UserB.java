/*
 * Holds one user's login and account data as a mutable object: the constructor fills only the
 * access token, and every other field is read and replaced through its own getter and setter pair.
 * Most fields start as null or zero; id starts as "0" and mobile as an empty string. Only setId
 * and setMobile refuse null, so those two stay non-null for the life of the object, while any
 * other field may be null.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class UserB extends BaseB {
    /**
     * ac_expires and re_expires are kept as strings, while expireTime and dealerExpireTime below
     * are Long, so comparing them needs a conversion first.
     */
    private String ac_expires;
    private String access_token;
    private String appOpenid;
    /**
     * Boxed Integer, so null stays distinct from zero, and unboxing a null here into an int throws
     * NullPointerException; the same holds for dealerLevel, userLevel and the Long fields.
     */
    private Integer authStatus;
    /**
     * avatar and avatarUrl are independent fields; setting one leaves the other unchanged.
     */
    private String avatar;
    private String avatarUrl;
    /**
     * Plain int, so it reads 0 until setBankStatus is called; mobileStatus behaves the same way.
     */
    private int bankStatus;
    private String code;
    private Long dealerExpireTime;
    private Integer dealerLevel;
    private Long expireTime;
    private String fuwuhaoOpenid;
    private String key;
    private LoginMobileModel mobileInfo;
    private NewTokenData newToken;
    /**
     * nickName and nickname differ only in case but are two separate fields with their own
     * accessors, so a value written through one setter is not seen by the other getter.
     */
    private String nickName;
    private String nickname;
    private String objectKey;
    private String promCode;
    private String re_expires;
    private String refresh_token;
    private String sign;
    private String status;
    private Integer userLevel;
    private LoginWechatModel weixinInfo;
    private String wxId;
    private String wxUnionUpdFlg;
    private String wxUpdFlg;
    /**
     * Starts as the string "0", not null, so callers reading getId before any setId get "0".
     */
    private String id = "0";
    private int mobileStatus;
    /**
     * Starts empty rather than null, matching the null check in setMobile.
     */
    private String mobile = "";

    /**
     * access_token is not checked for null, so an instance can be built with no token; it can be
     * replaced later through setAccess_token.
     */
    public UserB(String access_token) {
        this.access_token = access_token;
    }

    public final String getAc_expires() {
        return this.ac_expires;
    }

    public final String getAccess_token() {
        return this.access_token;
    }

    public final String getAppOpenid() {
        return this.appOpenid;
    }

    public final Integer getAuthStatus() {
        return this.authStatus;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final int getBankStatus() {
        return this.bankStatus;
    }

    public final String getCode() {
        return this.code;
    }

    public final Long getDealerExpireTime() {
        return this.dealerExpireTime;
    }

    public final Integer getDealerLevel() {
        return this.dealerLevel;
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final String getFuwuhaoOpenid() {
        return this.fuwuhaoOpenid;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final LoginMobileModel getMobileInfo() {
        return this.mobileInfo;
    }

    public final int getMobileStatus() {
        return this.mobileStatus;
    }

    public final NewTokenData getNewToken() {
        return this.newToken;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getObjectKey() {
        return this.objectKey;
    }

    public final String getPromCode() {
        return this.promCode;
    }

    public final String getRe_expires() {
        return this.re_expires;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Integer getUserLevel() {
        return this.userLevel;
    }

    public final LoginWechatModel getWeixinInfo() {
        return this.weixinInfo;
    }

    public final String getWxId() {
        return this.wxId;
    }

    public final String getWxUnionUpdFlg() {
        return this.wxUnionUpdFlg;
    }

    public final String getWxUpdFlg() {
        return this.wxUpdFlg;
    }

    public final void setAc_expires(String ac_expires) {
        this.ac_expires = ac_expires;
    }

    public final void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public final void setAppOpenid(String appOpenid) {
        this.appOpenid = appOpenid;
    }

    public final void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDealerExpireTime(Long dealerExpireTime) {
        this.dealerExpireTime = dealerExpireTime;
    }

    public final void setDealerLevel(Integer dealerLevel) {
        this.dealerLevel = dealerLevel;
    }

    public final void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setFuwuhaoOpenid(String fuwuhaoOpenid) {
        this.fuwuhaoOpenid = fuwuhaoOpenid;
    }

    /**
     * Rejects null by throwing, which keeps id non-null after its "0" default; an empty string is
     * still accepted.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    /**
     * Same null rejection as setId; an empty string is allowed and puts mobile back in its initial
     * state.
     */
    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "<set-?>");
        this.mobile = mobile;
    }

    /**
     * Stores the given reference itself, so later changes to that model object are visible through
     * getMobileInfo; setNewToken and setWeixinInfo work the same way.
     */
    public final void setMobileInfo(LoginMobileModel mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public final void setMobileStatus(int mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    public final void setNewToken(NewTokenData newToken) {
        this.newToken = newToken;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public final void setPromCode(String promCode) {
        this.promCode = promCode;
    }

    public final void setRe_expires(String re_expires) {
        this.re_expires = re_expires;
    }

    public final void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public final void setWeixinInfo(LoginWechatModel weixinInfo) {
        this.weixinInfo = weixinInfo;
    }

    public final void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public final void setWxUnionUpdFlg(String wxUnionUpdFlg) {
        this.wxUnionUpdFlg = wxUnionUpdFlg;
    }

    public final void setWxUpdFlg(String wxUpdFlg) {
        this.wxUpdFlg = wxUpdFlg;
    }
}
