/*
 * Delivers the rank-dealer response for CommonalityViewModel.fetchRankDealer straight to a
 * caller-supplied Function1. onSuccessful casts the body, and onRankDealer invokes the function
 * with it, including null. A string failure also invokes it with null, so the caller sees the same
 * value for an empty body and a reported failure.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.RankDealerGetBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Forwards the rank dealer result to the caller's Function1 on every outcome.
 */
public final class RankDealerCallback implements RetrofitCallback {

    public RankDealerCallback(@NotNull Function1 callback) {
        super();
        this.callback = callback;
    }

    public void onRankDealer(@Nullable RankDealerGetBean data) {
        this.callback.invoke(data);
    }

    /**
     * Fixed at construction. It must accept null, since both the failure path and an empty body
     * pass null.
     */
    public final Function1 callback;

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onFailure(@NotNull String st) {
        Intrinsics.checkNotNullParameter(st, "st");
        this.callback.invoke((RankDealerGetBean) null);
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
        RankDealerGetBean bean = (RankDealerGetBean) result;
        this.onRankDealer(bean);
    }
}
