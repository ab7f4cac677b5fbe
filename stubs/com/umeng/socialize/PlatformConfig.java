// Stand-in for Umeng Share (not served): platform keys go nowhere, since nothing is shared.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {}
}
