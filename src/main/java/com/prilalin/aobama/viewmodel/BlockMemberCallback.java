/*
 * Handles the reply to the room ban request made by CommonalityViewModel.blockRoomMember. A
 * successful body is cast to ErrorBodyData and passed to onBlockSuccess, which writes a fixed log
 * line without reading the body. A string failure is dropped after its null check, so no UI or
 * shared state changes on either path.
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

public final class BlockMemberCallback implements RetrofitCallback {

    public void onBlockSuccess(@Nullable ErrorBodyData data) {
        Logger2.log("房间内成员拉黑（移除房间） 成功");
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
        onBlockSuccess(body);
    }
}
