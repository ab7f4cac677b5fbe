/*
 * Passes a non-null CoursePrepareDirectBean from the response straight to the Function1 given at
 * construction. A null body or a failure message never invokes it, so in those cases the caller
 * gets no call at all rather than a default value.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.CoursePrepareDirectBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.functions.Function1;

public final class PrepareDirectCallback implements RetrofitCallback {
    public final Function1 callback;
    public PrepareDirectCallback(Function1 callback){
        super();
        this.callback = callback;
    }

    public void handleSuccess(CoursePrepareDirectBean data) {
        if (data != null) {
            callback.invoke(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((CoursePrepareDirectBean) data);
    }

    /**
     * Nothing is reported here, so code waiting on the callback must not rely on it being called.
     */
    @Override
    public void onFailure(String st) {

    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        RetrofitCallback.DefaultImpls.onFailure(this, call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        RetrofitCallback.DefaultImpls.onResponse(this, call, response);
    }
}
