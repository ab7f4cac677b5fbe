/*
 * Data rows for the per-kilometre segment table, one for each OtherKilometerDataList: the
 * kilometer number, a pace string, the average heart rate with a per-minute unit, and optionally
 * the max heart rate. It shares its layout with the SegmentPacingAdapter header. Both adapters
 * take showHighThree at construction, so to keep the columns aligned they must be built with the
 * same value. Every cell is coloured dark on each bind, replacing the grey that the header uses on
 * the same layout.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.OtherKilometerDataList;
import com.prilalin.sports.watch.databinding.LayoutSegmentedPacingViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SegmentedPacingAdapter extends BaseQuickAdapter<OtherKilometerDataList, SegmentedPacingAdapter.VH> {
    /**
     * Fixed at construction; decides whether the fourth column is filled and shown.
     */
    public final boolean showHighThree;

    public SegmentedPacingAdapter() {
        // Passes mask 1, which marks the argument as omitted, so showHighThree becomes false.
        this(false, 1, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, OtherKilometerDataList item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutSegmentedPacingViewBinding mBinding = holder.getBinding();
        // Colours are set on every bind, so a recycled view always gets the dark data-row style.
        mBinding.tvOne.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_222222));
        mBinding.tvTwo.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_222222));
        mBinding.tvThree.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_222222));
        mBinding.tvHighThree.setTextColor(getContext().getResources().getColor(com.prilalin.library.R.color.color_222222));
        // The kilometer number is boxed and then turned into a string: 3 gives "3", and a null
        // item gives the text "null".
        mBinding.tvOne.setText(String.valueOf(item != null ? Integer.valueOf(item.getKilometer()) : null));
        mBinding.tvTwo.setText(item != null ? item.getPace() : null);
        // The unit is added after the value, so 150 gives "150次/分"; a null item gives "null次/分".
        mBinding.tvThree.setText((item != null ? Integer.valueOf(item.getAvgHeartRate()) : null) + "次/分");
        // When the column is hidden it is set to GONE and its text is left unchanged, because a
        // GONE view is not shown.
        if (showHighThree) {
            mBinding.tvHighThree.setVisibility(View.VISIBLE);
            mBinding.tvHighThree.setText((item != null ? Integer.valueOf(item.getMaxHeartRate()) : null) + "次/分");
        } else {
            mBinding.tvHighThree.setVisibility(View.GONE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate the row layout itself.
        return new VH(parent, null, 2, null);
    }

    public SegmentedPacingAdapter(boolean showHighThree) {
        super();
        // The single-argument constructor that the other two constructors delegate to.
        this.showHighThree = showHighThree;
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
            // Bit 2 of mask set means no binding was given, so one is inflated against the parent
            // without attaching it.
            this(parent, (mask & 2) != 0 ? LayoutSegmentedPacingViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    /**
     * Bit 1 of mask set means the argument was omitted, so showHighThree defaults to false.
     */
    public SegmentedPacingAdapter(boolean showHighThree, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showHighThree);
    }

}
