package unnamed;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Asks WeChat for a sign-in code; the answer comes back through the WX entry activity. */
public final class WeChatLoginHelper {
    private final IWXAPI api;

    public WeChatLoginHelper(IWXAPI api) {
        this.api = api;
    }

    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        if (api != null) {
            api.sendReq(req);
        }
    }
}
