package unnamed;

import android.content.Context;

import com.prilalin.library.data.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sends a ShareBean to WeChat in scene (0 a chat, 1 moments): a mini program when it names one,
 * else a web page, an image or a text. Returns "-1" when WeChat is missing, "0" when the bean holds
 * nothing to share, else the request's transaction, which the result broadcast carries.
 */
public final class WeChatShareHelper {
    private final IWXAPI api;

    public WeChatShareHelper(IWXAPI api, Context context) {
        this.api = api;
    }

    public String share(int scene, ShareBean info) {
        if (!api.isWXAppInstalled()) {
            return "-1";
        }
        WXMediaMessage.IMediaObject media;
        if (info.getWxUserName().length() > 0) {
            WXMiniProgramObject mini = new WXMiniProgramObject();
            mini.webpageUrl = info.getUrl();
            mini.userName = info.getWxUserName();
            mini.path = info.getWxPath();
            mini.miniprogramType = info.getWxMiniType();
            media = mini;
        } else if (info.getUrl().length() > 0) {
            media = new WXWebpageObject(info.getUrl());
        } else if (info.getBitmap() != null) {
            media = new WXImageObject(info.getBitmap());
        } else if (info.getText().length() > 0) {
            media = new WXTextObject(info.getText());
        } else {
            return "0";
        }
        WXMediaMessage message = new WXMediaMessage(media);
        message.title = info.getTitle();
        message.description = info.getText();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
        return req.transaction;
    }
}
