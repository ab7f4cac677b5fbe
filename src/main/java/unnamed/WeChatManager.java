/*
 * Wraps the WeChat open SDK behind one singleton whose state lives in static fields: the Context,
 * the app id, the IWXAPI and the latest auth and pay listeners. init stores the context and app
 * id, then createApi builds and registers the API, so init must run before anything that reads
 * api. authLogin, launchMiniProgram and share call init with a fixed id when no API exists yet,
 * while pay always re-initializes with the id it is given. Listeners are stored for retrieval
 * through the getters, and this class invokes them only in share.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ShareBean;
import com.prilalin.library.data.WechatPayRequest;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatManager {
    /**
     * Stays empty until init runs; createApi reads this value and context.
     */
    public static String appId = "";
    public static Context context;

    public static IWXAPI api;

    public static PayListener payListener;
    public static AuthListener authListener;

    public static final WeChatManager INSTANCE = new WeChatManager();

    public final AuthListener getAuthListener() {
        return authListener;
    }

    /**
     * Replaces any earlier auth listener, so only the newest one can be fetched afterwards.
     */
    public final void authLogin(AuthListener listener) {
        if (null == api) {
            init(BaseApp.getContext(), "YOUR_WECHAT_APP_ID");
        }
        authListener = listener;
        new WeChatLoginHelper(api).login();
    }

    public final PayListener getPayListener() {
        return payListener;
    }

    /**
     * Does nothing before an API exists, so intents that arrive earlier are dropped.
     */
    public final void handleWeChatIntent(Intent intent, IWXAPIEventHandler handler) {
        IWXAPI currentApi = api;
        if (null != currentApi) {
           currentApi.handleIntent(intent, handler);
        }
    }

    public final void init(Context context, String appId) {
        WeChatManager.context = context;
        WeChatManager.appId = appId;
        createApi();
    }

    public final boolean isWeChatInstalled() {
        IWXAPI currentApi = api;
        if (null == currentApi) {
            return false;
        } else {
            return currentApi.isWXAppInstalled();
        }
    }

    /**
     * path must not be null, since its length is read, and an empty path leaves req.path unset. If
     * api is still null after init, no toast is shown and no request is sent.
     */
    public final void launchMiniProgram( String miniId,  String path) {
        if (api == null) {
            init(BaseApp.getContext(), "YOUR_WECHAT_APP_ID");
        }
        IWXAPI currentApi = api;
        if (  null != currentApi && !currentApi.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniId;
            if (path.length() > 0) {
                req.path = path;
            }
            req.miniprogramType = 0;
            currentApi = api;
            if (null != currentApi) {
               currentApi.sendReq(req);
            }
        }
    }

    public final void createApi() {
        // Overwrites any API made earlier; a null result leaves api null and skips registration.
        IWXAPI createdApi = WXAPIFactory.createWXAPI(context, appId, true);
        api = createdApi;
        if (createdApi != null) {
            createdApi.registerApp(appId);
        }

    }

    /**
     * An empty appId returns without any callback, and every other call rebuilds and re-registers
     * the API before sending. The PayReq takes its app id from wechatPayRequest, not from the
     * appId argument.
     */
    public final void pay(String appId, WechatPayRequest wechatPayRequest, PayListener listener) {
        if (appId.length() != 0) {
            init(BaseApp.getContext(), appId);
            IWXAPI currentApi = api;
            if (null != currentApi && null != context) {
                if (null != currentApi && !currentApi.isWXAppInstalled()) {
                    ToastUtils.show("请先安装微信");
                } else {
                    // Set only once WeChat is known to be installed, so a missing app leaves the
                    // previous listener in place.
                    payListener = listener;
                    PayReq request = new PayReq();
                    request.appId = wechatPayRequest.getAppid();
                    request.partnerId = wechatPayRequest.getPartnerid();
                    request.prepayId = wechatPayRequest.getPrepayid();
                    request.packageValue = wechatPayRequest.getPackageStr();
                    request.nonceStr = wechatPayRequest.getNoncestr();
                    request.timeStamp = wechatPayRequest.getTimestamp();
                    request.sign = wechatPayRequest.getSign();
                    currentApi = api;
                    if (null != currentApi) {
                       currentApi.sendReq(request);
                    }

                }
            }
        }
    }

    /**
     * The PayListener given here is reused for share errors. A helper result of "-1" reports code
     * -10, "0" reports -11, and any other result triggers no callback.
     */
    public final void share(int scene, ShareBean info, PayListener listener) {
        if (api == null) {
            init(BaseApp.getContext(), "YOUR_WECHAT_APP_ID");
        }
        IWXAPI currentApi = api;
        if (null != currentApi  && null != context) {
            if (null != currentApi && !currentApi.isWXAppInstalled()) {
                ToastUtils.show("请先安装微信");
            } else {
                payListener = listener;
                currentApi = api;
                if (null == currentApi) {
                    return;
                }

                Context currentContext = context;
                if (currentContext == null) {
                    return;
                }

                final String result = new WeChatShareHelper(currentApi, currentContext).share(scene, info);
                if ("-1".equals(result)) {
                    PayListener currentListener = payListener;
                    if (currentListener != null) {
                        currentListener.onError(-10, "未安装微信");
                    }
                } else if ("0".equals(result)) {
                    PayListener currentListener = payListener;
                    if (currentListener != null) {
                        currentListener.onError(-11, "该分享暂不支持");
                    }
                }

            }
        }
    }

    public static void launchMiniProgram$default(WeChatManager manager, String miniId, String path, int mask, Object marker) {
        // Bit 2 of mask marks path as omitted, so it becomes empty and the mini program opens
        // without a path; marker is ignored.
        if ((mask & 2) != 0) {
            path = "";
        }

        manager.launchMiniProgram(miniId, path);
    }

    public interface AuthListener {
        void onSuccess( String code);

        void onCancel();

        void onError(int errorCode,  String message);
    }

    public interface PayListener {
        void onSuccess();

        void onCancel();

        void onError(int errorCode,  String message);
    }
}
