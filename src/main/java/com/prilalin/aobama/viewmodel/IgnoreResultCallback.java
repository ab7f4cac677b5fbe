/*
 * Serves as a fire-and-forget callback for the advertise-browse log request from
 * CommonalityViewModel.reportAdvertise. Unlike the sibling callbacks it is typed with
 * ErrorBodyData, so onSuccessful receives the body without a cast. ignoreResult does nothing with
 * it, and a string failure only null-checks its argument.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreResultCallback implements RetrofitCallback<ErrorBodyData> {


    /**
     * Has an empty body, so a success leaves no state behind.
     */
    public void ignoreResult(@Nullable ErrorBodyData data) {
    }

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
    public void onSuccessful(@Nullable ErrorBodyData result) {
        this.ignoreResult(result);
    }
}
