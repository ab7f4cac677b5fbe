/*
 * Turns a course offline info response into a single yes/no answer for the Function1 given at
 * construction. The answer is true only when getDirectBuy() returns 1, and false for any other
 * value, a null body or a failure message.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.CourseOfflineInfoBaseBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import kotlin.jvm.functions.Function1;

public final class DirectBuyCallback implements RetrofitCallback {
    public final Function1 callback;
    public DirectBuyCallback(Function1 callback){
        super();
        this.callback = callback;
    }

    public void handleSuccess(CourseOfflineInfoBaseBean data) {
        if (data != null) {
            // For example, getDirectBuy() of 1 passes true, while 0 or 2 passes false.
            callback.invoke(data.getDirectBuy() == 1);
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((CourseOfflineInfoBaseBean) data);
    }

    @Override
    public void onFailure(String st) {
        // The message text is not passed on, so the caller sees the same false as for a course
        // that is not direct-buy.
        callback.invoke(false);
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
