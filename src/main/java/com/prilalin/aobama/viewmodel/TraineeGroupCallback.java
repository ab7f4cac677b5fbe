/*
 * Handles the reply to a request for CourseTraineeGroupBean data and hands the result to
 * ColumnViewModel's review article list. Both outcomes finish the refresh and load-more states of
 * an optional SmartRefreshLayout. A failure also switches to main page 1 when no user is logged
 * in, which needs the stored context. The Retrofit-level methods only forward to
 * RetrofitCallback's default implementations.
 */
package com.prilalin.aobama.viewmodel;

import android.content.Context;

import com.prilalin.library.data.CourseTraineeGroupBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * [TraineeGroupCallback] 回调传递类
 */
public final class TraineeGroupCallback implements RetrofitCallback<CourseTraineeGroupBean> {

    /**
     * Nullable; each use is guarded, so the callback can be built without a refresh view.
     */
    public final SmartRefreshLayout refreshLayout;

    public final ColumnViewModel viewModel;

    public final Context context;

    public TraineeGroupCallback(
            SmartRefreshLayout refreshLayout,
            ColumnViewModel viewModel,
            Context context
    ) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
        this.context = context;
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

    @Override
    public void onSuccessful(@Nullable CourseTraineeGroupBean baseData) {
        handleTraineeGroup(baseData);
    }

    @Override
    public void onFailure(@NotNull String st) {
        if (!LocalStorageManager.INSTANCE.isLoggedIn()) {
            // The redirect runs only for a logged-out user, and it runs before the refresh view is
            // finished.
            viewModel.selectMainPage(context, 1);
        }

        // 完成刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Both states are finished, whichever of pull-to-refresh or load-more started the
            // request.
            refreshLayout.finishLoadMore();
        }
    }

    public void handleTraineeGroup(@Nullable CourseTraineeGroupBean baseData) {
        // 完成刷新
        if (refreshLayout != null) {
            // The animations stop even when baseData is null, because this runs before the check.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        if (baseData != null) {
            // A null bean leaves the review article list unchanged.
            viewModel.getReviewArticleList().setValue(baseData);
        }
    }
}
