// Stand-in for Tencent TUICore (not served): its event bus. Nothing in this build subscribes, so
// an event reaches no one.
package com.tencent.qcloud.tuicore;

import java.util.Map;

public class TUICore {
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {}
}
