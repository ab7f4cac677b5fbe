// Stand-in for ShanYan one-click login (com.chuanglan.shanyan_sdk, not served): carrier sign-in is
// not rebuilt here. Every step reports NOT_AVAILABLE, so callers take their fallback (the SMS code
// screen) and no phone number or token is ever handed out.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    public static final int NOT_AVAILABLE = -1;
    private static final String MESSAGE = "one-click login not available";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(NOT_AVAILABLE, MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(NOT_AVAILABLE, MESSAGE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {}

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, MESSAGE);
    }

    public void setActionListener(ActionListener listener) {}

    public void setLoadingVisibility(boolean visible) {}

    public void finishAuthActivity() {}

    public void clearScripCache(Context context) {}
}
