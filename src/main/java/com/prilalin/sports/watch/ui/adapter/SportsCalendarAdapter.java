/*
 * Displays a calendar as one row per CalendarMonth: a month label above a nested vertical list of
 * weeks. On each bind, the month's days are split into lists of seven and handed to a new
 * SportsCalendarItemAdapter, which shows each week as a horizontal row. The OnDayClickListener
 * given to the constructor is passed to every one of those week adapters, so a tap on a day in any
 * month reaches that one listener. itemAdapter is replaced on each bind, so it holds only the
 * adapter of the month bound most recently.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.CalendarDay;
import com.prilalin.library.data.CalendarMonth;
import com.prilalin.sports.watch.databinding.LayoutSportsCalendarItemViewBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OnDayClickListener;
import unnamed.RecyclerViewUtils;

public final class SportsCalendarAdapter extends BaseQuickAdapter<CalendarMonth, SportsCalendarAdapter.VH> {
    /**
     * Overwritten by each onBindViewHolder call, so it refers only to the most recently bound
     * month, not to any particular visible row.
     */
    public SportsCalendarItemAdapter itemAdapter;
    /**
     * Required by the constructor and passed to every week adapter this class creates.
     */
    public OnDayClickListener listener;

    public SportsCalendarAdapter(OnDayClickListener listening) {
        super();
        Intrinsics.checkNotNullParameter(listening, "listening");
        this.listener = listening;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CalendarMonth mItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        LayoutSportsCalendarItemViewBinding mBinding = holder.getBinding();

        // For example, month 3 gives "3月份"; a null month gives "null月份".
        mBinding.tvMonth.setText((mItem != null ? Integer.valueOf(mItem.getMonth()) : null) + "月份");

        RecyclerView mRecyclerView = mBinding.mRecyclerView;

        RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL);

        // A new week adapter is built on every bind, so a recycled row never shows the previous
        // month's weeks.
        itemAdapter = new SportsCalendarItemAdapter();
        itemAdapter.setListener(this.listener);
        mRecyclerView.setAdapter(itemAdapter);

        // split the month's days into rows of seven
        List weeks = null;
        if (mItem != null) {
            List<CalendarDay> days = mItem.getDays();
            if (days != null) {
                // For example, 31 days give five weeks: four of seven days and a last one of
                // three.
                weeks = CollectionsKt.chunked(days, 7);
            }
        }
        // When there are no days, nothing is submitted and the new week adapter stays empty, so
        // the row shows only the month label.
        if (weeks != null && !weeks.isEmpty()) {
            itemAdapter.submitList(weeks);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate the month layout itself.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSportsCalendarItemViewBinding binding;

        public final LayoutSportsCalendarItemViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutSportsCalendarItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutSportsCalendarItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means no binding was given, so one is inflated against the parent
            // without attaching it.
            this(parent, (mask & 2) != 0 ? LayoutSportsCalendarItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
