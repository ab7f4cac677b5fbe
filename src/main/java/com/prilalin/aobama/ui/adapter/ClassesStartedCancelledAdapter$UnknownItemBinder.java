package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.library.data.CourseTrainingCampItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binder for categories other than 0, 1 and 2. The error layout is static, so onBind sets no data.
 */
public final class ClassesStartedCancelledAdapter$UnknownItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassesStartedCancelledAdapter.UnknownState> {

    @Override
    public void onBind(@NotNull ClassesStartedCancelledAdapter.UnknownState holder, int position, @Nullable CourseTrainingCampItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");

    }

    @NotNull
    @Override
    public ClassesStartedCancelledAdapter.UnknownState onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the view itself. The inflater comes from
        // the context argument.
        LayoutHomeErrorViewBinding binding = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ClassesStartedCancelledAdapter.UnknownState(binding);
    }
}
