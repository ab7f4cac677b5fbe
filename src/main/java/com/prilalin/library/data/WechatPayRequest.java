/*
 * Holds the seven string fields of a payment request, each starting as an empty string. Every
 * setter throws on null, so values set through them are never null. Gson, however, writes fields
 * directly by reflection and does not call these setters.
 */
package com.prilalin.library.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WechatPayRequest extends BaseB {
    private String appid = "";
    private String noncestr = "";
    /**
     * Maps the JSON key "package" onto packageStr, because package is a reserved word in Java and
     * cannot be a field name; Gson uses this name both when reading and when writing.
     */
    @SerializedName("package")
    private String packageStr = "";
    private String partnerid = "";
    private String prepayid = "";
    /**
     * Starts empty, so a request that was never filled has an empty signature string rather than
     * null.
     */
    private String sign = "";
    private String timestamp = "";

    public final String getAppid() {
        return this.appid;
    }

    public final String getNoncestr() {
        return this.noncestr;
    }

    public final String getPackageStr() {
        return this.packageStr;
    }

    public final String getPartnerid() {
        return this.partnerid;
    }

    public final String getPrepayid() {
        return this.prepayid;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setAppid(String appid) {
        Intrinsics.checkNotNullParameter(appid, "<set-?>");
        this.appid = appid;
    }

    public final void setNoncestr(String noncestr) {
        Intrinsics.checkNotNullParameter(noncestr, "<set-?>");
        this.noncestr = noncestr;
    }

    public final void setPackageStr(String packageStr) {
        Intrinsics.checkNotNullParameter(packageStr, "<set-?>");
        this.packageStr = packageStr;
    }

    public final void setPartnerid(String partnerid) {
        Intrinsics.checkNotNullParameter(partnerid, "<set-?>");
        this.partnerid = partnerid;
    }

    public final void setPrepayid(String prepayid) {
        Intrinsics.checkNotNullParameter(prepayid, "<set-?>");
        this.prepayid = prepayid;
    }

    public final void setSign(String sign) {
        Intrinsics.checkNotNullParameter(sign, "<set-?>");
        this.sign = sign;
    }

    public final void setTimestamp(String timestamp) {
        Intrinsics.checkNotNullParameter(timestamp, "<set-?>");
        this.timestamp = timestamp;
    }
}
