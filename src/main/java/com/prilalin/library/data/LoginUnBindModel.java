/*
 * Mutable holder of four nullable strings with plain getters and setters; unlike the login result
 * models, it does not extend BaseB.
 */
package com.prilalin.library.data;

public final class LoginUnBindModel {
    private String bizNo;
    private String mobile;
    private String verifyNo;
    private String wxId;

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getVerifyNo() {
        return this.verifyNo;
    }

    public final String getWxId() {
        return this.wxId;
    }

    public final void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setVerifyNo(String verifyNo) {
        this.verifyNo = verifyNo;
    }

    /**
     * Like the other setters, this stores the value without checks, including null.
     */
    public final void setWxId(String wxId) {
        this.wxId = wxId;
    }
}
