/*
 * Receives the advertise-list response for a live room and forwards the whole bean to the
 * Function1 stored in callback. onSuccessful casts the body to LiveViewAdvertiseListBean and hands
 * it to onAdvertiseList, which decides whether the caller is invoked. The Retrofit-level methods
 * delegate to RetrofitCallback.DefaultImpls, and the string failure only null-checks its argument,
 * so the caller never hears about a failure.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.LiveViewAdvertiseListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Passes an advertise list to the caller's Function1, but only when there is something to show.
 */
public final class AdvertiseListCallback implements RetrofitCallback {

    public AdvertiseListCallback(@NotNull Function1 callback) {
        super();
        this.callback = callback;
    }

    /**
     * The caller is invoked at most once per response. A null bean, a null list or an empty list
     * all return without a call. For example, a list of 3 entries triggers invoke(data), while a
     * list of 0 does nothing.
     */
    public void onAdvertiseList(@Nullable LiveViewAdvertiseListBean data) {
        if (data != null) {
            Function1 callback = this.callback;
            Collection list = data.getList();

            boolean notEmpty;
            if (list != null) {
                notEmpty = !list.isEmpty();
                if (notEmpty) {
                    callback.invoke(data);
                    return;
                }
            }

        }
    }

    /**
     * Set once in the constructor. It receives the full bean, not just its list.
     */
    public final Function1 callback;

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
        LiveViewAdvertiseListBean bean = (LiveViewAdvertiseListBean)result;
        onAdvertiseList(bean);
    }
}
