// Stand-in for Umeng Share (not served): third-party sign-in is not rebuilt here. No platform is
// ever authorised; sign-in and profile requests end in onError with "not available".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) { return INSTANCE; }

    public void setShareConfig(UMShareConfig config) { this.config = config; }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) { return false; }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, ACTION_AUTHORIZE, new UnsupportedOperationException("sign-in not available"));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException("sign-in not available"));
    }
}
