/*
 * Receives the result of a column load request and hands it to the shared ColumnViewModel. On
 * success, a non-null ColumnBean goes into getGroupMemberStatus(). On both success and failure,
 * the refresh layout, if one was given, stops its load-more and then its refresh state. The
 * Retrofit-level methods forward to RetrofitCallback.DefaultImpls with this callback.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.ColumnBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 栏目加载回调 - 处理栏目加载的网络响应
 */
public final class ColumnLoadCallback implements RetrofitCallback {

    /**
     * May be null; both uses check first, so the callback also works without a pull-to-refresh
     * view.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public ColumnLoadCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    public void handleSuccess(ColumnBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A null body leaves the last group member status in place instead of overwriting it.
        if (data != null) {
            viewModel.getGroupMemberStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((ColumnBean) data);
    }

    @Override
    public void onFailure(String msg) {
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
