/*
 * Handles the past-analysis load response. A non-null OverClassBean is stored in
 * ColumnViewModel.getColumnHotStatus(), and however the request ends, the optional refresh layout
 * stops load-more first and then refresh. A failure or a null body leaves the stored value
 * untouched. The Retrofit methods and the network-unavailable flag delegate to
 * RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.OverClassBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 过往解析加载回调 - 处理过往解析加载的网络响应
 */
public final class OverClassCallback implements RetrofitCallback {

    /**
     * Checked for null before each use, so passing null skips the layout calls.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public OverClassCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    public void handleSuccess(OverClassBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (data != null) {
            viewModel.getColumnHotStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((OverClassBean) data);
    }

    @Override
    public void onFailure(String msg) {
        // Both states are finished here just as on success, so the layout does not stay in refresh
        // or load-more after an error.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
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
