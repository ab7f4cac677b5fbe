/*
 * Reacts to a delete request by showing a fixed toast on success. It holds no state, updates no
 * LiveData, and its string failure handler is empty.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ToastUtils;

public final class DeleteLiveCallback implements RetrofitCallback<ErrorBodyData> {
    @Override
    public void onSuccessful(ErrorBodyData data) {
        // The body is never read, so a null body still shows the toast.
        ToastUtils.show("删除成功");
    }

    @Override
    public void onFailure(String st) {
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        RetrofitCallback.DefaultImpls.onResponse(this, call, response);
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        RetrofitCallback.DefaultImpls.onFailure(this, call, e);
    }
}
