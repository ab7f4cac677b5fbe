package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ErrorBodyData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ToastUtils;

/**
 * 通用修改操作回调 - 处理各种修改操作的网络响应
 */
public final class ModifyCallback implements RetrofitCallback {

    /**
     * Passes the same fixed success text to ToastUtils.show whatever the body holds. The data is never read,
     * so a null body also counts as success.
     */
    public void handleSuccess(ErrorBodyData data) {
        ToastUtils.show("修改成功");
    }

    @Override
    public void onSuccessful(Object data) {
        // The cast must still succeed, or ClassCastException is thrown.
        handleSuccess((ErrorBodyData) data);
    }

    @Override
    public void onFailure(String msg) {
        // 默认不进行任何操作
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
