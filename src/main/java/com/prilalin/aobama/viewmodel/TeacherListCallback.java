/*
 * Handles the teacher list response. A non-null TeacherListBean is stored in
 * ColumnViewModel.getPostponementInfo(), and both success and failure stop the optional layout's
 * load-more and then its refresh state. A failure or a null body leaves the stored value as it
 * was. Retrofit-level methods delegate to RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.TeacherListBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 教练列表加载回调 - 处理教练列表加载的网络响应
 */
public final class TeacherListCallback implements RetrofitCallback {

    /**
     * Optional; passing null skips every layout call.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public TeacherListCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    public void handleSuccess(TeacherListBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // A null body is skipped, so the last stored list is kept rather than replaced with null.
        if (data != null) {
            viewModel.getPostponementInfo().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((TeacherListBean) data);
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
