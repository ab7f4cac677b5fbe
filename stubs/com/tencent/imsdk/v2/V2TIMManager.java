// Stand-in for Tencent IM SDK's manager (com.tencent.imsdk.v2): the served SDK (5.1.62) keeps its
// state in native code that this host cannot load, and the IM service is a remote one that is not
// rebuilt here. The signed-in user is TUILogin's; a profile that user sets is kept, and profiles are
// read back from what was kept.
package com.tencent.imsdk.v2;

import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private final Map<String, V2TIMUserFullInfo> profiles = new ConcurrentHashMap<>();

    public static V2TIMManager getInstance() { return INSTANCE; }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String self = TUILogin.getUserId();
        if (self == null || self.isEmpty()) {
            if (callback != null) callback.onError(-1, "not logged in");
            return;
        }
        info.userID = self;
        profiles.put(self, info);
        if (callback != null) callback.onSuccess();
    }

    /** The kept profiles of the users asked for; users with none are left out. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> found = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = profiles.get(id);
            if (info != null) found.add(info);
        }
        if (callback != null) callback.onSuccess(found);
    }
}
