// Stand-in for Aliyun EMAS Olympic (not served): the monitor's hook into the activity manager; nothing is hooked here.
package com.taobao.monitor.olympic.common;

public class ActivityManagerProxy {
    public static void instance(boolean debuggable) {}
}
