/*
 * Handles the reply to CommonalityViewModel.signIn. On success it shows a toast, marks the user as
 * signed in on the app-wide SignUserStatusBean, and pushes the new status to LiveRoomBridge. A
 * string failure only shows a failure toast and leaves the stored status as it was.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.data.SignUserStatusBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LiveRoomBridge;
import unnamed.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignInCallback implements RetrofitCallback {
    public void onSignInSuccess(@Nullable ErrorBodyData data) {
        ToastUtils.show("签到成功");
        BaseApp.Companion companion = BaseApp.Companion;
        SignUserStatusBean current = companion.getAppViewModel().getSignUserStatus();
        // Builds a new status rather than editing the old one. The first argument is true, and the
        // sign switch is copied from the current status, defaulting to true when none is stored.
        // For example, a stored switch of false yields (true, false), and no stored status yields
        // (true, true).
        SignUserStatusBean updated = new SignUserStatusBean(true, current != null ? current.getSignSwitch() : true);
        companion.getAppViewModel().setSignUserStatus(updated);
        // The same bean that was stored is passed on, so the bridge and the app view model hold
        // matching values.
        LiveRoomBridge.INSTANCE.notifyCompactExitSignStatus(updated);
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onFailure(@NotNull String st) {
        Intrinsics.checkNotNullParameter(st, "st");
        ToastUtils.show("签到失败");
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
        ErrorBodyData body = (ErrorBodyData)result;
        this.onSignInSuccess(body);
    }
}
