/*
 * Puts a loaded column subscription list into ColumnViewModel.getColumnSubscribeList() and ends
 * the pull-to-refresh and load-more states of the optional layout. Both outcomes end those states,
 * with finishRefresh() first. Only a non-null successful body writes to the view model, so a
 * failure keeps whatever list was there. Retrofit-level methods and the network-unavailable flag
 * delegate to RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ColumnSubscribeListData;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订阅列表加载回调 - 处理订阅列表加载的网络响应
 */
public final class SubscribeListCallback implements RetrofitCallback {

    /**
     * Can be null; handleSuccess and onFailure(String) both check before use.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public SubscribeListCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    /**
     * Calls finishRefresh() before finishLoadMore(). The subscribe list is set only for a non-null body, and a null body
     * keeps the previous list.
     */
    public void handleSuccess(ColumnSubscribeListData data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            viewModel.getColumnSubscribeList().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // The cast is unchecked, so a non-null body of another type throws ClassCastException.
        handleSuccess((ColumnSubscribeListData) data);
    }

    @Override
    public void onFailure(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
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
