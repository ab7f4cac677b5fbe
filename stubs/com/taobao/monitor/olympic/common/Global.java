// Stand-in for Aliyun EMAS Olympic (com.taobao.monitor.olympic, not served): the monitor's context.
package com.taobao.monitor.olympic.common;

import android.content.Context;

public class Global {
    private static final Global INSTANCE = new Global();
    private Context context;

    public static Global instance() { return INSTANCE; }

    public void setContext(Context context) { this.context = context; }
}
