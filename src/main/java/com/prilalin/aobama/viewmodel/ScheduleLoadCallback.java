/*
 * Handles the course schedule load response by updating ColumnViewModel.getColumnStatusFlag() and
 * stopping the optional refresh layout's load-more and refresh states. A non-null body is stored,
 * a null body leaves the old value, and a failure message writes null.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.CourseScheduleBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 课程进度加载回调 - 处理课程进度信息加载的网络响应
 */
public final class ScheduleLoadCallback implements RetrofitCallback {

    /**
     * May be null; each use is guarded.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;

    public ScheduleLoadCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    public void handleSuccess(CourseScheduleBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if (data != null) {
            viewModel.getColumnStatusFlag().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // A body of any other type throws ClassCastException at this cast.
        handleSuccess((CourseScheduleBean) data);
    }

    @Override
    public void onFailure(String msg) {
        // The flag is set to null first and the layout calls follow; by contrast, a success with a
        // null body keeps the earlier value.
        viewModel.getColumnStatusFlag().setValue(null);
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
