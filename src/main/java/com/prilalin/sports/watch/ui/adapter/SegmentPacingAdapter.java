/*
 * Header row for a segment pace table. It reuses the data-row layout from SegmentedPacingAdapter,
 * so its columns line up with the data rows. mode selects the second column's label: 1 or 2 gives
 * a pace label in minutes per kilometre, and any other value gives a speed label in kilometres per
 * hour. All four cells are set to grey text. The max column is shown only when showHighThree is
 * true. mode defaults to 2 and can be changed with setMode.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.sports.watch.databinding.LayoutSegmentedPacingViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SegmentPacingAdapter extends BaseSingleItemAdapter<Object, SegmentPacingAdapter.VH> {
    /**
     * Read only when the header binds; 2 after construction.
     */
    public int mode;
    /**
     * Fixed at construction, so the max column cannot be toggled later.
     */
    public final boolean showHighThree;

    public SegmentPacingAdapter() {
        // Passes mask 1, which marks showHighThree as omitted, so it becomes false.
        this(false, 1, null);
    }

    @Override
    public void onBindViewHolder(VH holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutSegmentedPacingViewBinding mBinding = holder.getBinding();
        // For example, mode 3 gives the speed label, while modes 1 and 2 give the pace label.
        if (mode == 2 || mode == 1) {
            mBinding.tvTwo.setText("配速(分钟/公里)");
        } else {
            mBinding.tvTwo.setText("时速(公里/小时)");
        }
        // Text colour is set on every bind, because the shared layout is also coloured dark by the
        // data rows.
        mBinding.tvOne.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_666666));
        mBinding.tvTwo.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_666666));
        mBinding.tvThree.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_666666));
        mBinding.tvHighThree.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_666666));
        // Keep this in step with the data rows' showHighThree so both show the same columns.
        if (showHighThree) {
            mBinding.tvHighThree.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHighThree.setVisibility(View.GONE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate the shared layout itself.
        return new VH(parent, null, 2, null);
    }

    /**
     * Only stores the value; the header label changes the next time it is bound.
     */
    public final void setMode(int mode) {
        this.mode = mode;
    }

    public SegmentPacingAdapter(boolean showHighThree) {
        super();
        this.showHighThree = showHighThree;
        // mode starts at 2, so the header shows the pace label until setMode changes it.
        this.mode = 2;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSegmentedPacingViewBinding binding;

        public final LayoutSegmentedPacingViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutSegmentedPacingViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutSegmentedPacingViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means a new binding is inflated against parent without attaching
            // it; otherwise the given binding is used.
            this(parent, (mask & 2) != 0 ? LayoutSegmentedPacingViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    /**
     * Bit 1 of mask set means the argument was omitted, so showHighThree defaults to false.
     */
    public SegmentPacingAdapter(boolean showHighThree, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showHighThree);
    }
}
