// Stand-in for Umeng Share (com.umeng.socialize, not served): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE;

    public String getName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
