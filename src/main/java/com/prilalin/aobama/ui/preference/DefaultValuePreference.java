/*
 * Keeps a few app flags and a logout-sign string in the "defaultValue" preference file, behind a
 * lazily created single instance. Each flag has a setter and a getter that read and write one
 * fixed key.
 */
package com.prilalin.aobama.ui.preference;

import android.content.Context;

public class DefaultValuePreference extends BasePreferences {

    private static final String PREF_NAME_DEFAULT = "defaultValue";
    private static final String PREF_IS_WEEKEND = "is_weekend";
    private static final String PREF_IS_FIRST_OPEN_PROTOCOL = "is_protocol";
    private static final String PREF_IS_FIRST_AUTHORITY = "is_authority";

    private static final String PREF_IS_LOGOUT_SIGN = "is_logout_sign";

    /**
     * Created on the first getInstance call; it keeps that call's context, and later context
     * arguments are ignored.
     */
    private static DefaultValuePreference mInstance;


    private DefaultValuePreference(Context context) {
        this.mContext = context;
    }

    public static DefaultValuePreference getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DefaultValuePreference(context);
        }
        return mInstance;
    }

    public void setWeekend(boolean isWeekend) {
        setBoolean(PREF_IS_WEEKEND, isWeekend);
    }
    /**
     * Each boolean getter returns false when its key was never written, for example before
     * setWeekend is first called.
     */
    public boolean getWeekend() {
        return getBoolean(PREF_IS_WEEKEND, false);
    }

    public void setProtocol(boolean isProtocol) {
        setBoolean(PREF_IS_FIRST_OPEN_PROTOCOL, isProtocol);
    }
    public boolean getProtocol() {
        return getBoolean(PREF_IS_FIRST_OPEN_PROTOCOL, false);
    }

    public void setAuthority(boolean isAuthority) {
        setBoolean(PREF_IS_FIRST_AUTHORITY, isAuthority);
    }
    public boolean getAuthority() {
        return getBoolean(PREF_IS_FIRST_AUTHORITY, false);
    }

    /**
     * The value is stored as given; reading it back returns "" if it was never set.
     */
    public void setLogoutSign(String timeIds) {
        setString(PREF_IS_LOGOUT_SIGN, timeIds);
    }

    public String getLogoutSign() {
        return getString(PREF_IS_LOGOUT_SIGN, "");
    }

    @Override
    protected String getPreferenceName() {
        return PREF_NAME_DEFAULT;
    }
}
