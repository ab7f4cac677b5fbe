/*
 * Each row is one week, given as a list of CalendarDay and shown in a horizontal RecyclerView
 * through a new CalendarAdapter(false). Tapping a cell fetches that day from the week's
 * CalendarAdapter and hands it to the OnDayClickListener. The listener field is read at tap time,
 * not at bind time, so a listener set after rows are bound still receives clicks.
 * SportsCalendarAdapter creates instances of this class and sets the listener.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.CalendarDay;
import com.prilalin.sports.watch.databinding.LayoutSportsCalendarDayItemViewBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.OnDayClickListener;
import unnamed.RecyclerViewUtils;

public final class SportsCalendarItemAdapter extends BaseQuickAdapter<ArrayList<CalendarDay>, SportsCalendarItemAdapter.VH> {
    /**
     * Read each time a day is tapped; when it is null, taps do nothing.
     */
    public OnDayClickListener listener;

    public SportsCalendarItemAdapter() {
        super();

    }

    /**
     * Handles taps for one week's CalendarAdapter; position is the day's index within that week,
     * from 0 to 6 at most. Nothing happens when there is no listener or when getItem gives no day.
     */
    public static final void onDayClick(SportsCalendarItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (itemAdapter.listener != null) {
            OnDayClickListener onDayClickListener = itemAdapter.listener;
            Intrinsics.checkNotNull(onDayClickListener);
            // The day is fetched from the tapped week's adapter, not from this adapter, because
            // this adapter's items are whole weeks.
            CalendarDay calendarDay = (CalendarDay) adapter.getItem(position);
            if (calendarDay != null) {
                onDayClickListener.onDayClick(calendarDay);
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ArrayList<CalendarDay> mItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutSportsCalendarDayItemViewBinding mBinding = holder.getBinding();
        RecyclerView mRecyclerView = mBinding.mRecyclerView;
        RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.HORIZONTAL);
        // A new day adapter is built per bind and replaces the one attached to the recycled
        // RecyclerView.
        CalendarAdapter adapter = new CalendarAdapter(false);
        mRecyclerView.setAdapter(adapter);
        // The week list is handed to the day adapter as given; a short last week, such as three
        // days, gives three cells.
        adapter.submitList(mItem);
        //日期点击事件
        adapter.setOnItemClickListener((baseQuickAdapter, view, dayPosition) -> onDayClick(this, baseQuickAdapter, view, dayPosition));
    }


    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate the week layout itself.
        return new VH(parent, null, 2, null);
    }

    /**
     * Stores the listener; onDayClick reads it at tap time, so rows already bound use the new one.
     */
    public final void setListener(OnDayClickListener listening) {
        Intrinsics.checkNotNullParameter(listening, "listening");
        this.listener = listening;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSportsCalendarDayItemViewBinding binding;

        public final LayoutSportsCalendarDayItemViewBinding getBinding() {
            return binding;
        }


        /**
         * Holds the binding for one week row, whose nested RecyclerView is set up again on each
         * bind.
         */
        public VH(ViewGroup parent, LayoutSportsCalendarDayItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutSportsCalendarDayItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means no binding was given, so one is inflated against the parent
            // without attaching it.
            this(parent, (mask & 2) != 0 ? LayoutSportsCalendarDayItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

    }
}
