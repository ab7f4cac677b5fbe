/*
 * Fetches the web domain and writes the outcome to two places kept in step: the app view model's
 * domain and the persisted domain address in LocalStorageManager. onSuccessful casts the body, and
 * onWebDomain picks a usable domain. An unusable domain or a string failure writes an empty string
 * to both places, so no earlier domain is kept after these outcomes.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.BaseApp;
import com.prilalin.library.data.WebDomainBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebDomainCallback implements RetrofitCallback {
    public WebDomainCallback() {
    }

    public void onWebDomain(@Nullable WebDomainBean data) {
        String validDomain;
        // Any exit other than the break sets validDomain to null. For example, a bean whose domain
        // is "   " reaches the null assignment just like a null bean.
        resolve: {
            if (data != null) {
                String it = data.getDomain();
                // A domain is used only when it is non-null and StringsKt.isBlank returns false for it.
                if (it != null && !StringsKt.isBlank(it)) {
                    validDomain = it;
                    break resolve;
                }
            }

            validDomain = null;
        }

        // Both branches write both stores, so the in-memory and persisted domain always match
        // after this method.
        if (validDomain != null) {
            BaseApp.Companion.getAppViewModel().setDomain(validDomain);
            LocalStorageManager.INSTANCE.setDomainAddress(validDomain);
        } else {
            BaseApp.Companion.getAppViewModel().setDomain("");
            LocalStorageManager storage = LocalStorageManager.INSTANCE;
            storage.setDomainAddress("");
        }

    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
        RetrofitCallback.DefaultImpls.defaultOnFailure(this, call, t);
    }

    @Override
    public void onFailure(@NotNull String st) {
        Intrinsics.checkNotNullParameter(st, "st");
        // Matches the unusable-domain branch above, clearing both stores the same way.
        BaseApp.Companion.getAppViewModel().setDomain("");
        LocalStorageManager.INSTANCE.setDomainAddress("");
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
        WebDomainBean bean = (WebDomainBean)result;
        onWebDomain(bean);
    }
}
