/*
 * Mutable holder of a mobile number, its prefix and a sign string. Each has no default, so it is
 * null until set and is left out of toJson output while null.
 */
package com.prilalin.library.data;

public final class ForgetPwdModel extends BaseB {
    private String mobile;
    private String mobilePrefix;
    private String sign;

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMobilePrefix() {
        return this.mobilePrefix;
    }

    public final String getSign() {
        return this.sign;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }
}
