/*
 * Reads neither the body nor the error text: both results end the layout's pull-to-refresh, and
 * load-more is left alone.
 */
package com.prilalin.aobama.viewmodel;

import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Ends the refresh that ColumnViewModel.fetchSpeedLearning started, on success and on failure. */
public final class SpeedLearningCallback implements RetrofitCallback<Object> {

    public final SmartRefreshLayout refreshLayout;

    public final ColumnViewModel viewModel;

    public SpeedLearningCallback(SmartRefreshLayout refreshLayout, ColumnViewModel viewModel) {
        this.refreshLayout = refreshLayout;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(@Nullable Object baseData) {
        // A null layout makes both callbacks do nothing.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailure(@NotNull String st) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }
}
