/*
 * Routes a dictionary-list response to one of two LiveData fields of the CommonalityViewModel that
 * created it. The target is chosen by the type string the request was made with. type and model
 * are fixed at construction, and onSuccessful casts the body and passes it to onEnumeration.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.EnumerationBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class EnumerationCallback implements RetrofitCallback {

    public EnumerationCallback(@NotNull String type, @NotNull CommonalityViewModel model) {
        super();
        this.type = type;
        this.model = model;
    }

    /**
     * Only "SUGGEST_PROBLEM_TYPE" and "SUGGEST_ITEM_TYPE" are routed, and any other type drops the
     * result. The value is set even when null, so a null body clears the matching LiveData, while
     * a string failure leaves it unchanged.
     */
    public void onEnumeration(@Nullable EnumerationBean data) {
        String type = this.type;

        if (Intrinsics.areEqual(type, "SUGGEST_PROBLEM_TYPE")) {
            this.model.getSuggestProblemType().setValue(data);
        } else if (Intrinsics.areEqual(type, "SUGGEST_ITEM_TYPE")) {
            this.model.getSuggestItemType().setValue(data);
        }
    }

    public final String type;
    public final CommonalityViewModel model;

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
        EnumerationBean bean = (EnumerationBean)result;
        this.onEnumeration(bean);
    }
}
