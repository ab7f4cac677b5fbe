/*
 * Handles the training camp course load. A non-null CourseTrainingCampBean is stored in
 * ColumnViewModel.getCourseCommentStatus(), and both outcomes end the optional layout's refresh
 * and then load-more states. On a failure with no logged-in user, as reported by
 * LocalStorageManager, the view model's selectMainPage is called with the stored Context and 1
 * before the layout calls. Retrofit-level methods delegate to RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;

import com.prilalin.library.data.CourseTrainingCampBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 训练营课程加载回调 - 处理训练营课程加载的网络响应
 */
public final class TrainingCampCallback implements RetrofitCallback {

    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;
    /**
     * Read only for the selectMainPage call on failure; success never uses it.
     */
    public final Context context;

    public TrainingCampCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel,
                                Context context) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
        this.context = context;
    }

    /**
     * Calls finishRefresh() before finishLoadMore(). The comment status is set only for a non-null body, and a null body
     * keeps the previous value.
     */
    public void handleSuccess(CourseTrainingCampBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            viewModel.getCourseCommentStatus().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        // A non-null body of another type throws ClassCastException here.
        handleSuccess((CourseTrainingCampBean) data);
    }

    @Override
    public void onFailure(String msg) {
        if (!LocalStorageManager.INSTANCE.isLoggedIn()) {
            // The 1 is passed to selectMainPage as given; a logged-in user skips this step and
            // only sees the layout stop.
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
