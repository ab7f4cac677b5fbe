/*
 * Finishes the refresh and load-more states of an optional SmartRefreshLayout once a list-page
 * request completes, and publishes a non-null page to the view model's liveList.
 * LiveViewModel.loadLiveList builds one instance per request.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.LiveListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Keeps the layout and view model until the call completes. It calls finishRefresh() then finishLoadMore() on both
 * outcomes. A null body or a failure leaves liveList unchanged, so observers keep the previous
 * value.
 */
public final class LiveListCallback implements RetrofitCallback<LiveListBean> {

    /**
     * Null is allowed, and both handlers then skip the layout calls.
     */
    public final SmartRefreshLayout refreshLayout;
    public final LiveViewModel viewModel;

    public LiveListCallback(SmartRefreshLayout refreshLayout,LiveViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(LiveListBean data) {
        if (refreshLayout != null){
            SmartRefreshLayout layout = refreshLayout;
            layout.finishRefresh();
            layout.finishLoadMore();
        }
        // Each page replaces the stored value rather than being appended, so an observer that
        // needs several pages must merge them itself.
        if (data != null){
            viewModel.getLiveList().setValue(data);
        }
    }

    @Override
    public void onFailure(String st) {
        // The failure message is not used, and only the layout is reset.
        if (refreshLayout != null){
            SmartRefreshLayout layout = refreshLayout;
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        // Left to the interface's default implementation.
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
