/*
 * Receives WeChat payment callbacks: onCreate and onNewIntent pass the current intent to
 * WeChatManager with this activity as the event handler, and onResp sends only pay-type responses
 * to showPayResult. showPayResult logs the outcome, broadcasts the error code with a status
 * string, then closes the activity.
 */
package com.prilalin.aobama.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prilalin.aobama.broadcast.GlobalWechatBroadcast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.Logger2;
import unnamed.WeChatManager;

public final class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WeChatManager.INSTANCE.handleWeChatIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes the getIntent call below handle this delivery rather than
        // the one the activity was first started with.
        setIntent(intent);

        WeChatManager.INSTANCE.handleWeChatIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger2.log("\u5fae\u4fe1\u652f\u4ed8\u53d1\u8d77\u8bf7\u6c42");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Null responses and responses of any other type are ignored, and the activity stays open
        // for them.
        if (baseResp != null && baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            showPayResult(baseResp);
        }
    }

    /**
     * 微信支付结果显示
     */
    public final void showPayResult(BaseResp resp) {
        String payResult;
        // Only errCode 0 counts as success; every other code, cancellation included, takes the
        // failure branch and is still broadcast.
        if (resp.errCode == 0) {//支付成功
            Logger2.log("wx \u5fae\u4fe1\u652f\u4ed8\u6210\u529f");
            payResult = "\u652f\u4ed8\u6210\u529f";
        } else {
            Logger2.log("wx \u5fae\u4fe1\u652f\u4ed8\u5931\u8d25");
            payResult = "\u652f\u4ed8\u5931\u8d25";
        }

        GlobalWechatBroadcast.Companion.sendResult(this, resp.errCode, payResult);
        finish();
    }
}
