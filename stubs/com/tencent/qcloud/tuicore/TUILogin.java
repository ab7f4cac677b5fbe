// Stand-in for Tencent TUICore's sign-in (not served): sign-in is a remote service that is not
// rebuilt here. A user whom the app's server gave a userSig is signed in (no Tencent server checks
// the sig); an empty userSig is refused.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    private static String userId;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(-1, "userSig is empty");
            return;
        }
        TUILogin.userId = userId;
        if (callback != null) callback.onSuccess();
    }

    /** The signed-in user's id; null while nobody is signed in. */
    public static String getUserId() { return userId; }
}
