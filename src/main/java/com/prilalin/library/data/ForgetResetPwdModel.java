/*
 * Mutable pair of a mobile number and wxId, both nullable and left out of toJson output while
 * null.
 */
package com.prilalin.library.data;

public final class ForgetResetPwdModel extends BaseB {
    private String mobile;
    private String wxId;

    public final String getMobile() {
        return this.mobile;
    }

    public final String getWxId() {
        return this.wxId;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setWxId(String wxId) {
        this.wxId = wxId;
    }
}
