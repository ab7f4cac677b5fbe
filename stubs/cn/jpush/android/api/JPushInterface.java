// Stand-in for JPush (cn.jpush, not served): push is not rebuilt here, so the device never
// registers and its registration id is empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) { return ""; }
}
