/*
 * Handles the trainee identity load. A non-null TraineeBean goes into
 * ColumnViewModel.getVipStatusDisplay(), and the optional refresh layout ends refresh and then
 * load-more on both outcomes. On failure, if LocalStorageManager reports no logged-in user, the
 * hosting activity is closed before the layout calls. Retrofit-level methods delegate to
 * RetrofitCallback.DefaultImpls.
 */
package com.prilalin.aobama.viewmodel;

import androidx.appcompat.app.AppCompatActivity;

import com.prilalin.library.data.TraineeBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 学员身份加载回调 - 处理学员身份加载的网络响应
 */
public final class TraineeLoadCallback implements RetrofitCallback {

    public final SmartRefreshLayout refreshLayout;
    public final ColumnViewModel viewModel;
    /**
     * Used only on failure, to finish the screen for a user who is not logged in; unlike the
     * layout it is not null-checked, so it must not be null.
     */
    public final AppCompatActivity activity;

    public TraineeLoadCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel,
                               AppCompatActivity activity) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public void handleSuccess(TraineeBean data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (data != null) {
            viewModel.getVipStatusDisplay().setValue(data);
        }
    }

    @Override
    public void onSuccessful(Object data) {
        handleSuccess((TraineeBean) data);
    }

    @Override
    public void onFailure(String msg) {
        // A logged-in user stays on the screen and only sees the layout stop.
        if (!LocalStorageManager.INSTANCE.isLoggedIn()) {
            activity.finish();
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
