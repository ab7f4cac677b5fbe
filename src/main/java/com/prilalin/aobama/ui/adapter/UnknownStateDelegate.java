/*
 * Supplies the fallback row for child entries whose status maps to view type 404. It inflates the
 * home error layout into an UnknownState holder and binds nothing, so the row shows the layout
 * exactly as inflated.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.library.data.CourseTraineeVOListBean;

public final class UnknownStateDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTraineeVOListBean, UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnknownState> {
    /**
     * No item data reaches the views for this type.
     */
    @Override
    public void onBind(UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnknownState unknownState, int position, CourseTraineeVOListBean courseTraineeVOListBean) {
    }

    @Override
    public UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnknownState onCreate(Context context, ViewGroup viewGroup, int viewType) {
        LayoutHomeErrorViewBinding inflate = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnknownState(inflate);
    }
}
