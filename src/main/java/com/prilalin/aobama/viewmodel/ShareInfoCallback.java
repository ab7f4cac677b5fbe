/*
 * Completes a share-info request made by CommonalityViewModel.postShareInfo, carrying the
 * request's share code, scene, channel and floating flag so they can be attached to the result.
 * When a non-null ShareLayersListBean arrives, the bean is stamped with the share code and
 * published on the model's shareLayers. A share-click event is then reported through EventTracker.
 * A null body or a string failure changes nothing and reports no event.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ShareLayersListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareInfoCallback implements RetrofitCallback {

    public ShareInfoCallback(@NotNull String shareCode,
                             @NotNull CommonalityViewModel model,
                             @Nullable String shareScene,
                             @Nullable String shareChannel,
                             @NotNull String isFloating) {
        this.shareCode = shareCode;
        this.model = model;
        this.shareScene = shareScene;
        this.shareChannel = shareChannel;
        this.isFloating = isFloating;
    }

    public void handleShareInfo(@Nullable ShareLayersListBean data) {
        if (data != null) {
            String shareCode = this.shareCode;
            CommonalityViewModel model = this.model;
            String shareScene = this.shareScene;
            String shareChannel = this.shareChannel;
            String isFloating = this.isFloating;

            // setShareCode runs before setValue, so observers receive the bean already carrying
            // the request's share code.
            data.setShareCode(shareCode);
            model.getShareLayers().setValue(data);

            // The event combines request-side values with the server's jump code and jump value.
            // Scene and channel may be null, since the defaults helper passes null when their mask
            // bits are set.
            EventTracker.INSTANCE.reportShareClick(shareCode,
                    shareScene,
                    shareChannel,
                    data.getJumpCode(),
                    data.getJumpValue(),
                    isFloating);
        }
    }

    public final @NotNull String shareCode;
    public final @NotNull CommonalityViewModel model;
    /**
     * Nullable, like shareChannel, unlike the other three fields.
     */
    public final String shareScene;
    public final String shareChannel;
    public final @NotNull String isFloating;

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onFailure(@NotNull String st) {
        Intrinsics.checkNotNullParameter(st, "st");
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        return RetrofitCallback.DefaultImpls.defaultDispatchNetworkUnavailableFailure(this);
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        RetrofitCallback.DefaultImpls.defaultOnResponse(this, call, response);
    }

    @Override
    public void onSuccessful(@Nullable Object result) {
        ShareLayersListBean bean = (ShareLayersListBean)result;
        handleShareInfo(bean);
    }
}
