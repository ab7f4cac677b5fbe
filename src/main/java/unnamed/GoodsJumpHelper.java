/*
 * Requests a goods business detail and lets BizDetailCallback route to a screen, with bizId as its
 * fallback goods id.
 */
package unnamed;

import android.content.Context;

/**
 * 请求业务详情后按业务类型跳转
 */
public final class GoodsJumpHelper {
    public static final GoodsJumpHelper INSTANCE = new GoodsJumpHelper();

    public final void jumpToBizDetail(Context context, String bizId, String bizType) {
        // A null or empty id or type returns silently, without a request.
        if (bizId == null || bizId.length() == 0 || bizType == null || bizType.length() == 0) {
            return;
        }
        ApiManager.getApi().getGoodsBizDetail(bizId, bizType).enqueue(new BizDetailCallback(context, bizId));
    }
}
