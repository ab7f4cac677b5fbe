/*
 * Consumes the reply to the goods-card click report sent by
 * CommonalityViewModel.reportGoodsCardClick. A successful body is cast to ErrorBodyData and passed
 * to onGoodsCardReported, which writes a fixed log line without reading the body. A string failure
 * only null-checks its argument, so the report's outcome never reaches the UI.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsCardReportCallback implements RetrofitCallback {

    public void onGoodsCardReported(@Nullable ErrorBodyData data) {
        Logger2.log("腾讯直播 直播间商品卡片点击上报成功");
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
    public void onSuccessful(@Nullable Object result) {
        // The cast accepts null, so an empty body still reaches the log line.
        ErrorBodyData body = (ErrorBodyData)result;
        onGoodsCardReported(body);
    }
}
