/*
 * Logs the outcome of a selection report request through Logger2.d and changes no state. Success
 * logs one fixed message and a failure logs another, with both the response body and the failure
 * text ignored. The Retrofit-level methods delegate to RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.Logger2;

/**
 * 精选上报回调 - 处理精选行为上报的网络响应
 */
public final class SelectionReportCallback implements RetrofitCallback {

    /**
     * The data is never read, so a null body still logs success.
     */
    public void handleSuccess(ErrorBodyData data) {
        Logger2.d("云帆精选 上报成功 ");
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((ErrorBodyData) data);
    }

    @Override
    public void onFailure(String msg) {
        Logger2.d("云帆精选 上报失败！！！");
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
