/*
 * Displays calendar events grouped under heading rows: each CalendarEventBean row gets a title
 * from its start time and a nested vertical list, driven by a new
 * ScheduleManagementChildrenAdapter that is fed the bean's event list. If the OnChooseListener is
 * set before a row is bound, it is handed to that row's child adapter, so checkbox changes in
 * every nested list reach one callback. The listener is copied at bind time, so setListener must
 * come before binding; rows bound earlier keep a child adapter with no listener. Tapping a nested
 * event logs it as JSON and opens ScheduleDetailsDialog for it.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.CalendarEvent;
import com.prilalin.sports.watch.bean.CalendarEventBean;
import com.prilalin.sports.watch.databinding.LayoutScheduleManagementViewBinding;
import com.prilalin.sports.watch.ui.dialog.ScheduleDetailsDialog;
import com.prilalin.sports.watch.util.SpacesItemDecoration;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger2;
import unnamed.RecyclerViewUtils;
import unnamed.TimeUtils;

public final class ScheduleManagementAdapter extends BaseQuickAdapter<CalendarEventBean, ScheduleManagementAdapter.VH> {
    /**
     * Read only in onBindViewHolder; while it is null, the child adapters get no listener and
     * check changes go unreported.
     */
    public OnChooseListener listener;

    public ScheduleManagementAdapter() {
        super();

    }

    /**
     * Click handler for a nested event list; adapter is that row's child adapter and position is
     * the index inside it. recyclerView supplies the Context for the dialog, so the dialog opens
     * against the nested list's context.
     */
    private static final void showScheduleDetails(RecyclerView recyclerView, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        CalendarEvent calendarEvent = (CalendarEvent) adapter.getItem(position);
        Logger2.log("watch 日程详情 " + new Gson().toJson(calendarEvent));
        // When getItem gives null, the item is still logged but no dialog opens.
        if (calendarEvent != null) {
            ScheduleDetailsDialog.Companion launcher = ScheduleDetailsDialog.Companion;
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            launcher.show(context, calendarEvent);
        }
    }

    @Override
    public void onBindViewHolder(ScheduleManagementAdapter.VH holder, int position, CalendarEventBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutScheduleManagementViewBinding mBinding = holder.getBinding();
        // With a null item, the title shows the current time formatted by TimeUtils.formatDate
        // instead of a start time.
        mBinding.tvTitle.setText(TimeUtils.INSTANCE.formatDate(item != null ? item.getStartTime() : System.currentTimeMillis()));
        RecyclerView mRecyclerView = mBinding.mRecyclerView;
        // A recycled holder reuses its RecyclerView, so the layout manager is set again on each
        // bind.
        RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL);
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecoration(new SpacesItemDecoration(12, false));
        } else {
            // A 12-spacing decoration is added only when the list has none, so binding the same
            // holder again does not add a second decoration.
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(12, false));
        }
        // Each bind builds a fresh child adapter, so no state from the row's previous event list
        // survives recycling.
        ScheduleManagementChildrenAdapter adapter = new ScheduleManagementChildrenAdapter();
        if (listener != null) {
            OnChooseListener listener2 = listener;
            // setListener on the child rejects null, so it is called only when a listener exists.
            Intrinsics.checkNotNull(listener2);
            adapter.setListener(listener2);
        }
        mRecyclerView.setAdapter(adapter);
        adapter.submitList(item != null ? item.getMList() : null);
        //日程点击
        adapter.setOnItemClickListener((baseQuickAdapter, view, eventPosition) -> showScheduleDetails(mRecyclerView, baseQuickAdapter, view, eventPosition));
    }

    @Override
    public ScheduleManagementAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 marks the binding as omitted, so VH inflates its own layout from parent.
        return new VH(parent, null, 2, null);
    }

    public final void setListener(OnChooseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutScheduleManagementViewBinding binding;

        public final LayoutScheduleManagementViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutScheduleManagementViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutScheduleManagementViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means the layout is inflated against parent without attaching it;
            // otherwise the given binding is used.
            this(parent, (mask & 2) != 0 ? LayoutScheduleManagementViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    /**
     * position is the index within one nested list, not the outer row, so two groups can report
     * the same position.
     */
    public interface OnChooseListener {
        void onChildCheckedChanged(int position, boolean isChecked);
    }
}
