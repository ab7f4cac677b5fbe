/*
 * Receives the business-detail response of a Retrofit call and opens the matching screen through
 * JumpUtils, chosen by the bean's bizType. A missing bean, a null type or an unknown type falls
 * back to the goods screen for fallbackId. The Retrofit entry points forward to
 * RetrofitCallback.DefaultImpls, onSuccessful casts the body and passes it to handleBizDetail, and
 * a failure message becomes a fixed toast.
 */
package unnamed;

import android.content.Context;

import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.library.data.GoodsBizDetailBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

public final class BizDetailCallback implements RetrofitCallback {
    public final Context context;

    /**
     * Goods id opened when no known bizType arrives; GoodsJumpHelper passes the requested bizId
     * here.
     */
    public final String fallbackId;

    public BizDetailCallback(Context context, String fallbackId) {
        this.context = context;
        this.fallbackId = fallbackId;
    }

    public void handleBizDetail(GoodsBizDetailBean goodsBizDetailBean) {
        try {
            // A null bean and a bean with a null type both take the fallback route.
            String bizType = goodsBizDetailBean != null ? goodsBizDetailBean.getBizType() : null;
            if (bizType == null) {
                JumpUtils.INSTANCE.goGoodsDetails(this.context, Integer.parseInt(this.fallbackId));
                return;
            }
            // The string switch matches exactly and case-sensitively, so "live" falls through to
            // default.
            switch (bizType) {
                case "LIVE":
                    // 使用直播跳转的默认参数
                    JumpUtils.INSTANCE.goLiveDetails(this.context, Integer.parseInt(goodsBizDetailBean.getBizId()), false);
                    return;
                case "COLUMN":
                    // Only this branch passes bizId as a string, so it cannot fail on integer
                    // parsing.
                    JumpUtils.INSTANCE.goColumnDetails(this.context, goodsBizDetailBean.getBizId());
                    return;
                case "OFFLINE_COURSE":
                case "TRAINING_COURSE":
                    JumpUtils.INSTANCE.goCourseDetails(this.context, Integer.parseInt(goodsBizDetailBean.getBizId()));
                    return;
                case "GOODS":
                    JumpUtils.INSTANCE.goGoodsDetails(this.context, Integer.parseInt(goodsBizDetailBean.getBizId()));
                    return;
                default:
                    JumpUtils.INSTANCE.goGoodsDetails(this.context, Integer.parseInt(this.fallbackId));
                    return;
            }
        } catch (Exception e) {
            ToastUtils.show("参数类型转化错误");
        }
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
    }

    @Override
    public void onSuccessful(Object body) {
        handleBizDetail((GoodsBizDetailBean) body);
    }

    @Override
    public void onFailure(String failureMessage) {
        // failureMessage is ignored and the same toast is always shown.
        ToastUtils.show("bizType跳转数据获取失败");
    }
}
