/*
 * Mutable login result with eleven fields, all of which start null and change only through their
 * own setters, with no validation anywhere. Numeric fields use boxed Integer and Long, so a
 * missing value stays null instead of turning into zero, and callers must take care when unboxing.
 */
package com.prilalin.library.data;

public final class LoginMobileModel extends BaseB {
    /**
     * Boxed, so getDealerLevel and getUserLevel may return null, and unboxing either result
     * directly throws NullPointerException.
     */
    private Integer dealerLevel;
    /**
     * Both Long fields are kept exactly as set; this class applies no unit or conversion to them.
     */
    private Long expireTime;
    private String inviterMobile;
    private String inviterName;
    private String mobile;
    private String nickname;
    private String photoUrl;
    private String realName;
    private Long regTime;
    private String uid;
    private Integer userLevel;

    public final Integer getDealerLevel() {
        return this.dealerLevel;
    }

    public final Long getExpireTime() {
        return this.expireTime;
    }

    public final String getInviterMobile() {
        return this.inviterMobile;
    }

    public final String getInviterName() {
        return this.inviterName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    public final String getRealName() {
        return this.realName;
    }

    public final Long getRegTime() {
        return this.regTime;
    }

    public final String getUid() {
        return this.uid;
    }

    public final Integer getUserLevel() {
        return this.userLevel;
    }

    public final void setDealerLevel(Integer dealerLevel) {
        this.dealerLevel = dealerLevel;
    }

    public final void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public final void setInviterMobile(String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }

    public final void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final void setRegTime(Long regTime) {
        this.regTime = regTime;
    }

    /**
     * The argument is not checked, so uid can be reset to null after it has been set.
     */
    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }
}
