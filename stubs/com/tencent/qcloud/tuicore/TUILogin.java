// Stand-in for Tencent TUICore's sign-in (not served): sign-in is a remote service that is not
// rebuilt here, so login always reports that it is not available and no user is signed in.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) callback.onError(-1, "TUILogin not available");
    }

    /** Null: nobody is signed in. */
    public static String getUserId() { return null; }
}
