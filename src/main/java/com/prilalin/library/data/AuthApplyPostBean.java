/*
 * Mutable holder for an identity verification submission: name, id type and id number, images of
 * both sides of the id, birthday, sex, phone, auth id and type, and a flag for whether it is the
 * user themself. It is written out through BaseB.toJson.
 */
package com.prilalin.library.data;

import kotlin.jvm.internal.Intrinsics;

public final class AuthApplyPostBean extends BaseB {
    private String authId;
    private Integer authType;
    private String birthday;
    private String idBackImg;
    private String idFrontImg;
    /**
     * isSelf is a primitive, so it is false until setSelf is called and always appears in the
     * JSON.
     */
    private boolean isSelf;
    private String phone;
    private String sex;
    /**
     * name, idType and idCard start empty and their setters reject null, so through the setters
     * they stay non-null. The other string fields and authType start null and are left out of
     * toJson output while unset.
     */
    private String name = "";
    private String idType = "";
    private String idCard = "";

    public final String getAuthId() {
        return this.authId;
    }

    public final Integer getAuthType() {
        return this.authType;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getIdBackImg() {
        return this.idBackImg;
    }

    public final String getIdCard() {
        return this.idCard;
    }

    public final String getIdFrontImg() {
        return this.idFrontImg;
    }

    public final String getIdType() {
        return this.idType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSex() {
        return this.sex;
    }

    /**
     * Gson reads field names rather than getters, so the JSON key is isSelf even though the setter
     * is setSelf.
     */
    public final boolean isSelf() {
        return this.isSelf;
    }

    public final void setAuthId(String authId) {
        this.authId = authId;
    }

    public final void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setIdBackImg(String idBackImg) {
        this.idBackImg = idBackImg;
    }

    public final void setIdCard(String idCard) {
        Intrinsics.checkNotNullParameter(idCard, "<set-?>");
        this.idCard = idCard;
    }

    public final void setIdFrontImg(String idFrontImg) {
        this.idFrontImg = idFrontImg;
    }

    public final void setIdType(String idType) {
        Intrinsics.checkNotNullParameter(idType, "<set-?>");
        this.idType = idType;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setSelf(boolean isSelf) {
        this.isSelf = isSelf;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }
}
