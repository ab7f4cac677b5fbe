/*
 * Wraps the WeChat open SDK in a process-wide singleton whose static fields hold the context, app
 * id, SDK handle and pending result callbacks. Login, share and mini program launch call register
 * whenever the SDK handle is null; register stores the context and app id, then regToWx creates
 * the handle and registers broadcast receivers. Results arrive later as share_action or
 * login_action broadcasts. A share result is matched to its callback by the transaction key that
 * share stored, while a login result goes to the one stored login listener. handleIntent passes
 * incoming intents to the SDK, but only once the handle exists.
 */
package com.prilalin.aobama.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ShareBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.ToastUtils;
import unnamed.WeChatLoginHelper;
import unnamed.WeChatShareHelper;

public final class WeChatManager {

    public static final WeChatManager INSTANCE = new WeChatManager();

    public static Context context;
    public static String appId = "";
    public static IWXAPI api;
    /**
     * Maps a share transaction key to the callback waiting for it. share adds entries and the
     * share_action branch removes them. The map is created lazily in register.
     */
    public static ConcurrentHashMap<String, ShareCallback> shareListeners;
    /**
     * Holds a single listener, so a second authLogin before the first result arrives replaces it.
     * It is not cleared after a result is delivered.
     */
    public static LoginCallback loginListener;

    /**
     * Stores the listener before starting login so that the login_action broadcast finds it. If
     * the handle is missing, it first registers using the application context.
     */
    public final void authLogin(@NotNull LoginCallback listener) {
        if (api == null) {
            register(BaseApp.Companion.getContext(), "WECHAT_APP_ID");
        }
        loginListener = listener;
        new WeChatLoginHelper(api).login();
    }

    public final void handleIntent(@NotNull Intent intent, @NotNull IWXAPIEventHandler handler) {
        // Before register has created the handle, incoming intents are dropped here.
        if (api != null) {
            api.handleIntent(intent, handler);
        }
    }

    /**
     * Each call overwrites context and appId and rebuilds the handle through regToWx. The listener
     * map is kept across calls, so pending share callbacks are not lost.
     */
    public final void register(@NotNull Context context, @NotNull String appId) {
        WeChatManager.context = context;
        WeChatManager.appId = appId;
        if (shareListeners == null) {
            shareListeners = new ConcurrentHashMap<>();
        }
        regToWx();
    }

    public final boolean isWeChatInstalled() {
        // Reports false while unregistered and, unlike the other entry points, does not trigger
        // registration.
        if (api == null) {
            return false;
        }
        return api.isWXAppInstalled();
    }

    public final void launchMiniProgram(@NotNull String miniId, @NotNull String path) {
        if (api == null) {
            register(BaseApp.Companion.getContext(), "WECHAT_APP_ID");
        }
        // If the handle is still null after register, this check is skipped and no request is sent
        // below.
        if (api != null && !api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId;
        // With an empty path, req.path keeps its default value.
        if (path.length() > 0) {
            req.path = path;
        }
        req.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        if (api != null) {
            api.sendReq(req);
        }
    }

    public static void launchMiniProgram$default(WeChatManager weChatManager, String miniId, String path, int defaultsMask, Object marker) {
        // When bit value 2 is set in defaultsMask, path counts as omitted and becomes "", so
        // launchMiniProgram leaves the request path unset. marker is unused.
        if ((defaultsMask & 2) != 0) {
            path = "";
        }
        weChatManager.launchMiniProgram(miniId, path);
    }

    public final void regToWx() {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        // 将应用的appId注册到微信
        if (api != null) {
            api.registerApp(appId);
        }

        //建议动态监听微信启动广播进行注册到微信
        IntentFilter intentFilter = new IntentFilter();
        // This filter is registered as exported below because the refresh broadcast comes from
        // WeChat, another app. resultFilter is registered as not exported.
        intentFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // 分享和登录结果只由本应用发送
        IntentFilter resultFilter = new IntentFilter();
        resultFilter.addAction("share_action");
        resultFilter.addAction("login_action");
        BroadcastReceiver weChatRegis = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent == null ? null : intent.getAction();
                // An intent that is null or has an empty action is ignored.
                if (action == null || action.length() == 0) {
                    return;
                }
                switch (action) {
                    case "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP": {
                        // 将该app注册到微信
                        if (api != null) {
                            api.registerApp(appId);
                        }
                        break;
                    }
                    case "share_action": {
                        String transaction = intent.getStringExtra("transaction");
                        String extStr = intent.getStringExtra("errStr");
                        // A missing errCode defaults to -2, which counts as a cancel, so a result
                        // with no extras calls onCancel.
                        int errCode = intent.getIntExtra("errCode", -2);

                        if (shareListeners != null) {
                            ShareCallback shareResultCallback =
                                    shareListeners.remove(transaction);
                            if (shareResultCallback != null) {
                                switch (errCode) {
                                    case -2: {
                                        shareResultCallback.onCancel();
                                        break;
                                    }
                                    case 0: {
                                        shareResultCallback.onSuccess();
                                        break;
                                    }
                                    default: {
                                        shareResultCallback.onError(errCode, extStr);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case "login_action": {
                        if (loginListener != null) {
                            // String.valueOf turns a missing data or errStr extra into the text
                            // "null" rather than passing null to the listener.
                            String code = intent.getStringExtra("data");
                            int errCode = intent.getIntExtra("errCode", -2);
                            String msg = intent.getStringExtra("errStr");
                            switch (errCode) {
                                case 0:
                                    loginListener.onSuccess(String.valueOf(code));
                                    break;
                                case -2:
                                    loginListener.onCancel();
                                    break;
                                default:
                                    loginListener.onError(errCode, String.valueOf(msg));
                                    break;
                            }
                        }
                        break;
                    }
                }
            }
        };

        // On Android 13 and later, the exported flags are passed directly. On older versions, the
        // plain overload is used for the WeChat filter and ContextCompat applies the not-exported
        // flag to the result filter. Each registration is skipped when context is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context != null) context.registerReceiver(weChatRegis, intentFilter, Context.RECEIVER_EXPORTED);
            if (context != null) context.registerReceiver(weChatRegis, resultFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            if (context != null) context.registerReceiver(weChatRegis, intentFilter);
            if (context != null) ContextCompat.registerReceiver(context, weChatRegis, resultFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * WeChatShareHelper.share returns "-1" or "0" for immediate failures, which are reported
     * through onError as -10 or -11. Any other value is the transaction key under which the
     * listener waits for its share_action result. If the handle or context is still null, the
     * listener is never called.
     */
    public final void share(int cType, @NotNull ShareBean info, @NotNull ShareCallback listener) {
        if (api == null) {
            register(BaseApp.Companion.getContext(), "WECHAT_APP_ID");
        }
        if (api != null && context != null) {
            WeChatShareHelper help = new WeChatShareHelper(api, context);
            String key = help.share(cType, info);
            if ("-1".equals(key)) {
                listener.onError(-10, "未安装微信");
            } else if ("0".equals(key)) {
                listener.onError(-11, "该分享暂不支持");
            } else {
                if (shareListeners != null) {
                    shareListeners.put(key, listener);
                }
            }
        }
    }

    /**
     * Called at most once per share, either directly from share for immediate failures or from the
     * receiver in regToWx.
     */
    public interface ShareCallback {
        void onError(int code, @NotNull String msg);
        void onCancel();
        void onSuccess();
    }

    /**
     * onSuccess receives the data extra of the login result. Error codes other than 0 and -2 go to
     * onError.
     */
    public interface LoginCallback {
        void onError(int code, @NotNull String msg);
        void onCancel();
        void onSuccess(@NotNull String code);
    }
}
