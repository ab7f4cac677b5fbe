/*
 * Loads the user's sign status, requested by CommonalityViewModel.fetchSignUserStatus, into
 * app-wide state. A non-null SignUserStatusBean replaces the status on BaseApp's app view model,
 * and only then is it passed to LiveRoomBridge. A null body or a string failure keeps the previous
 * status and sends no notification.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.SignUserStatusBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LiveRoomBridge;
import kotlin.jvm.internal.Intrinsics;

public final class SignUserStatusCallback implements RetrofitCallback {

    public void onSignUserStatus(@Nullable SignUserStatusBean data) {
        // Skipping null keeps the last known status instead of wiping it.
        if (data != null) {
            BaseApp.Companion.getAppViewModel().setSignUserStatus(data);
            LiveRoomBridge.INSTANCE.notifyCompactExitSignStatus(data);
        }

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
        SignUserStatusBean bean = (SignUserStatusBean)result;
        this.onSignUserStatus(bean);
    }
}
