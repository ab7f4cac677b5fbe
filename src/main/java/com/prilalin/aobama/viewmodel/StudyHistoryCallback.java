package com.prilalin.aobama.viewmodel;

import com.prilalin.library.data.StudyHistoryAllBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * [StudyHistoryCallback] 回调传递类
 */
public final class StudyHistoryCallback implements RetrofitCallback<StudyHistoryAllBean> {

    public final SmartRefreshLayout refreshLayout;

    public final ColumnViewModel viewModel;

    public StudyHistoryCallback(
            SmartRefreshLayout refreshLayout,
            ColumnViewModel viewModel
    ) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    @Override
    public boolean getDispatchNetworkUnavailableFailure() {
        // Uses RetrofitCallback's shared default, so this class only supplies onSuccessful and the
        // string onFailure.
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
    public void onSuccessful(@Nullable StudyHistoryAllBean baseData) {
        handleStudyHistory(baseData);
    }

    /**
     * Unlike the other two callbacks, this one has no login check and calls only finishRefresh(), not finishLoadMore().
     */
    @Override
    public void onFailure(@NotNull String st) {
        // 完成刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The data is published before finishRefresh() runs, the reverse order of the other callbacks. A null bean
     * still reaches finishRefresh() and keeps getCourseBuyStatus as it was.
     */
    public void handleStudyHistory(@Nullable StudyHistoryAllBean baseData) {
        if (baseData != null) {
            viewModel.getCourseBuyStatus().setValue(baseData);
        }

        // 完成刷新
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
