/*
 * Holds a user's profile and account figures as a mutable object built through the implicit
 * no-argument constructor and filled by setters. Numeric fields start at zero, five string fields
 * start empty, and the rest start null. The setters for those five strings reject null, so they
 * stay non-null, while nickname, photoUrl, uidStr and wxNickname may be null.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoB extends BaseB {
    /**
     * authStatus, dealerLevel and userLevel are plain ints here, while UserB keeps the same names
     * as nullable Integer, so copying a null from there needs a default.
     */
    private int authStatus;
    private int bankStatus;
    private int dealerLevel;
    private int dealerReach;
    private int dealerStatus;
    private int grade;
    private String nickname;
    private String photoUrl;
    /**
     * uid is an int and uidStr a separate string; neither setter updates the other, so the two can
     * disagree.
     */
    private int uid;
    private String uidStr;
    private int userLevel;
    /**
     * vipExpire and xxwyExpire are plain longs that read 0 until set, so zero cannot be told apart
     * from never assigned.
     */
    private long vipExpire;
    /**
     * The only boxed field here, so unlike the int fields it can be null, and unboxing a null into
     * int throws NullPointerException.
     */
    private Integer volunteerJoinType;
    /**
     * Separate from nickname; setting one leaves the other unchanged.
     */
    private String wxNickname;
    private long xxwyExpire;
    private String promCode = "";
    /**
     * These counts and totals are stored as strings, not numbers, so callers must parse them
     * before doing arithmetic, and the empty default does not parse as a number.
     */
    private String studyProductCnt = "";
    private String studyTime = "";
    private String totalPoint = "";
    private String mobile = "";

    public final int getAuthStatus() {
        return this.authStatus;
    }

    public final int getBankStatus() {
        return this.bankStatus;
    }

    public final int getDealerLevel() {
        return this.dealerLevel;
    }

    public final int getDealerReach() {
        return this.dealerReach;
    }

    public final int getDealerStatus() {
        return this.dealerStatus;
    }

    public final int getGrade() {
        return this.grade;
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

    public final String getPromCode() {
        return this.promCode;
    }

    public final String getStudyProductCnt() {
        return this.studyProductCnt;
    }

    public final String getStudyTime() {
        return this.studyTime;
    }

    public final String getTotalPoint() {
        return this.totalPoint;
    }

    public final int getUid() {
        return this.uid;
    }

    public final String getUidStr() {
        return this.uidStr;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    public final long getVipExpire() {
        return this.vipExpire;
    }

    public final Integer getVolunteerJoinType() {
        return this.volunteerJoinType;
    }

    public final String getWxNickname() {
        return this.wxNickname;
    }

    public final long getXxwyExpire() {
        return this.xxwyExpire;
    }

    public final void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public final void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public final void setDealerLevel(int dealerLevel) {
        this.dealerLevel = dealerLevel;
    }

    public final void setDealerReach(int dealerReach) {
        this.dealerReach = dealerReach;
    }

    public final void setDealerStatus(int dealerStatus) {
        this.dealerStatus = dealerStatus;
    }

    public final void setGrade(int grade) {
        this.grade = grade;
    }

    public final void setMobile(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "<set-?>");
        this.mobile = mobile;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Throws on null, so promCode keeps a non-null value; the three setters after it and setMobile
     * apply the same check.
     */
    public final void setPromCode(String promCode) {
        Intrinsics.checkNotNullParameter(promCode, "<set-?>");
        this.promCode = promCode;
    }

    public final void setStudyProductCnt(String studyProductCnt) {
        Intrinsics.checkNotNullParameter(studyProductCnt, "<set-?>");
        this.studyProductCnt = studyProductCnt;
    }

    public final void setStudyTime(String studyTime) {
        Intrinsics.checkNotNullParameter(studyTime, "<set-?>");
        this.studyTime = studyTime;
    }

    public final void setTotalPoint(String totalPoint) {
        Intrinsics.checkNotNullParameter(totalPoint, "<set-?>");
        this.totalPoint = totalPoint;
    }

    public final void setUid(int uid) {
        this.uid = uid;
    }

    public final void setUidStr(String uidStr) {
        this.uidStr = uidStr;
    }

    public final void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public final void setVipExpire(long vipExpire) {
        this.vipExpire = vipExpire;
    }

    /**
     * Accepts null, which clears the join type back to its initial state.
     */
    public final void setVolunteerJoinType(Integer volunteerJoinType) {
        this.volunteerJoinType = volunteerJoinType;
    }

    public final void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public final void setXxwyExpire(long xxwyExpire) {
        this.xxwyExpire = xxwyExpire;
    }
}
