/*
 * Ends the refresh and load-more states of an optional SmartRefreshLayout after a search request,
 * and stores a non-null result in the view model's searchLiveList. That LiveData is separate from
 * liveList, so a search never overwrites the main list. LiveViewModel.searchLives creates one
 * instance per call.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.LiveListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Behaves like LiveListCallback but writes to searchLiveList. It calls finishRefresh() then finishLoadMore() on both
 * outcomes, and a null body or a failure leaves the last search result in place.
 */
public final class LiveSearchCallback implements RetrofitCallback<LiveListBean> {

    /**
     * Null is allowed, and both handlers then skip straight past the layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final LiveViewModel viewModel;

    public LiveSearchCallback(SmartRefreshLayout refreshLayout,LiveViewModel viewModel) {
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
        // The new page replaces the previous search value, with no merging of earlier pages.
        if (data != null){
            viewModel.getSearchLiveList().setValue(data);
        }
    }

    @Override
    public void onFailure(String st) {
        // The failure text is dropped, and only the layout animations are stopped.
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
