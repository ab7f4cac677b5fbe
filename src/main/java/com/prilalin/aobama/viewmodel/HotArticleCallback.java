/*
 * Feeds the hot article list response into ColumnViewModel.getColumnMealStatus() and stops the
 * refresh layout's load-more and refresh states, if a layout was given. Both outcomes always write
 * a value: success stores the body as received, and failure stores null. The Retrofit-level
 * methods delegate to RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.HotArticleBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 热门文章回调类
 * 处理热门文章列表的加载
 */
public final class HotArticleCallback implements RetrofitCallback {

    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public HotArticleCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    public void handleSuccess(HotArticleBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // There is no null check, so a null body is written through as null, the same value a
        // failure sets.
        viewModel.getColumnMealStatus().setValue(data);
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((HotArticleBean) data);
    }

    @Override
    public void onFailure(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Writing null here replaces any earlier article list rather than keeping it.
        viewModel.getColumnMealStatus().setValue(null);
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
