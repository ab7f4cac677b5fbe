/*
 * Registers the app with the WeChat SDK each time this receiver gets a broadcast, whatever the
 * intent contains.
 */
package com.prilalin.aobama.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(context, null, false).registerApp("YOUR_WECHAT_APP_ID");
    }
}
