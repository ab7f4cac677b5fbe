/*
 * Delivers the mindfulness course list to ColumnViewModel.getBuyMealStatus() and ends the
 * pull-to-refresh and load-more states of the optional SmartRefreshLayout. Success and failure
 * both end those states in the same order, with finishRefresh() first. Only a non-null successful
 * body changes the view model, so a failure leaves the last list in place. The Retrofit-level
 * onFailure and onResponse and the network-unavailable flag go through
 * RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.MindfulnessListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 正念课列表加载回调 - 处理正念课列表加载的网络响应
 */
public final class MindfulnessListCallback implements RetrofitCallback {

    /**
     * Null is allowed; both methods that use it check first.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public MindfulnessListCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    /**
     * Calls finishRefresh() before finishLoadMore(). The buy meal status is set only for a non-null body, and a null body
     * keeps the previous value.
     */
    public void handleSuccess(MindfulnessListBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            viewModel.getBuyMealStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // The cast assumes a MindfulnessListBean body; any other non-null type throws
        // ClassCastException.
        handleSuccess((MindfulnessListBean) data);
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
