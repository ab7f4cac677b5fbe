package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.CourseColumnInfoBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 栏目信息加载回调 - 处理栏目信息加载的网络响应
 */
public final class ColumnInfoCallback implements RetrofitCallback {

    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public ColumnInfoCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    /**
     * Only finishRefresh() is called here, without the finishLoadMore() call that the other callbacks make. A null body
     * keeps the previous play status.
     */
    public void handleSuccess(CourseColumnInfoBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (data != null) {
            viewModel.getColumnPlayStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // Throws ClassCastException if the body is not a CourseColumnInfoBean.
        handleSuccess((CourseColumnInfoBean) data);
    }

    @Override
    public void onFailure(String msg) {
        // Failure runs the same single finishRefresh() call and leaves the play status at its last value.
        if (refreshLayout != null) {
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
