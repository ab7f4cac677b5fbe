/*
 * Receives JPush callbacks and turns some of them into app actions. Most callbacks are only logged
 * through Logger2. Custom messages and registration are rebroadcast as local intents. Tag,
 * check-tag, alias and mobile-number results are forwarded to the PushResultDispatcher singleton
 * before the parent handler runs. Taps on a notification or on its action buttons open either a
 * page chosen from the notification extras or MainActivity.
 */
package com.prilalin.aobama.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.data.IndexInfoTabListBean;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.PushResultDispatcher;

public class PushMessageService extends JPushMessageService {
    private static final String TAG = "JIGUANG_PushMessageService";

    /**
     * 通知点击事件
     */
    private void goMainActivity(Context context) {
        // Opens MainActivity with pageIndex 1 packed in a nested Bundle under the "bundle" extra.
        // NEW_TASK is needed because the callbacks pass a Context that need not be an Activity.
        // CLEAR_TOP finishes any activities stacked above an existing MainActivity in its task.
        Intent goFront = new Intent(context, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", 1);
        goFront.putExtra("bundle", bundle);
        goFront.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(goFront);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger2.debug(TAG + " [onMessage] " + customMessage);
        // Only the message text travels, in the "msg" extra; no other CustomMessage field is
        // passed on.
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Logger2.debug(TAG + " [onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Logger2.debug(TAG + " [onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Logger2.debug(TAG + " [onRegister] " + registrationId);
        // The broadcast carries no extras, so receivers learn only that registration happened, not
        // the registrationId.
        Intent msgIntent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger2.debug(TAG + " [onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger2.debug(TAG + " [onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each operator-result callback forwards to the dispatcher first and then lets the JPush
        // parent class handle the same message.
        PushResultDispatcher.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushResultDispatcher.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Logger2.debug(TAG + " [onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger2.debug(TAG + " [onMultiActionClicked] 用户点击了通知栏按钮");
        // Any non-null action extra, whatever its value, leads to the same MainActivity page; a
        // missing extra only logs and returns.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtra == null) {
            Logger2.debug(TAG + " ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        goMainActivity(context);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger2.debug(TAG + " [onNotifyMessageOpened] " + message);

        Logger2.debug(TAG + "tester------跳转" + message.notificationExtras);

        try {
            // The extras are parsed as a JSON object. With a "jumpCode" key, the code and the
            // optional "jumpValue" (empty string when absent) are wrapped in an otherwise blank
            // IndexInfoTabListBean and passed to JumpUtils. Without that key the user lands on
            // MainActivity. For example, {"jumpCode":"5"} jumps with jumpValue "".
            JSONObject jsonObject = new JSONObject(message.notificationExtras);
            if (jsonObject.has("jumpCode")) {
                String jumpCode = jsonObject.get("jumpCode").toString();
                String jumpValue = "";
                if (jsonObject.has("jumpValue")) {
                    jumpValue = jsonObject.get("jumpValue").toString();
                }
                IndexInfoTabListBean indexInfoTabListBean = new IndexInfoTabListBean(false, 0, "", "", 0, jumpCode, jumpValue, "", new HashMap<>(), "", "");
                JumpUtils.INSTANCE.goConfigurationPage(context, indexInfoTabListBean);
            } else {
                goMainActivity(context);
            }
        } catch (Throwable e) {
            // Any failure, such as extras that are not valid JSON, is logged and swallowed here,
            // so the tap then opens no page.
            Logger2.debug(TAG + " error " + e.getMessage());
        }

    }
}
