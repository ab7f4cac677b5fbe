/*
 * Handles the unselected-trainee load. A non-null CourseTraineeUnselectBean goes into
 * ColumnViewModel.getColumnReviewStatus(), and both outcomes end the optional layout's refresh and
 * then load-more states. When a failure arrives and LocalStorageManager reports no logged-in user,
 * selectMainPage is called on the view model with the stored Context and 1, and then the layout
 * calls run. Retrofit-level methods and the network-unavailable flag go through
 * RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;

import com.prilalin.library.data.CourseTraineeUnselectBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 非学员加载回调 - 处理非学员信息加载的网络响应
 */
public final class UnselectedTraineeCallback implements RetrofitCallback {

    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;
    /**
     * Read only by onFailure(String), for the selectMainPage call.
     */
    public final Context context;

    public UnselectedTraineeCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel,
                                     Context context) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Calls finishRefresh() before finishLoadMore(), and the unselected list is set only for a non-null body. A null body
     * keeps the previous value.
     */
    public void handleSuccess(CourseTraineeUnselectBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            viewModel.getColumnReviewStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // A non-null body of another type throws ClassCastException at this cast.
        handleSuccess((CourseTraineeUnselectBean) data);
    }

    @Override
    public void onFailure(String msg) {
        // The login check comes first, so the page switch is requested before the layout stops; a
        // logged-in user gets only the layout calls.
        if (!LocalStorageManager.INSTANCE.isLoggedIn()) {
            viewModel.selectMainPage(context, 1);
        }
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
