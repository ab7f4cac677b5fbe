/*
 * Ends the refresh and load-more animations of an optional SmartRefreshLayout when a request
 * completes, then stores the result in the view model's anchorPlan LiveData. The layout may be
 * absent, but the view model may not, because both handlers dereference it.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.AnchorPlanBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Unlike LiveListCallback, this calls finishLoadMore() before finishRefresh(). It also posts the body even when null and
 * posts null on failure, so anchorPlan is set after every completed call.
 */
public final class AnchorPlanCallback implements RetrofitCallback<AnchorPlanBean> {

    /**
     * May be null. Each handler checks it before touching the layout, so a caller without a
     * refresh view still gets the LiveData update.
     */
    public final SmartRefreshLayout refreshLayout;
    public final LiveViewModel viewModel;

    public AnchorPlanCallback(SmartRefreshLayout refreshLayout,LiveViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(AnchorPlanBean data) {
        if (refreshLayout != null){
            SmartRefreshLayout layout = refreshLayout;
            layout.finishLoadMore();
            layout.finishRefresh();

        }
        // setValue, unlike postValue, must be called on the main thread.
        viewModel.getAnchorPlan().setValue(data);
    }

    @Override
    public void onFailure(String st) {
        if (refreshLayout != null){
            SmartRefreshLayout layout = refreshLayout;
            layout.finishLoadMore();
            layout.finishRefresh();

        }
        viewModel.getAnchorPlan().setValue(null);
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        // Keeps the interface's default behaviour, and this callback adds nothing of its own.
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
