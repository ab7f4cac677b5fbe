/*
 * Binds one CalendarEvent per row: its title, a "start - end" range built from two
 * TimeUtils.formatHourMinute calls, and a checkbox that mirrors the event's choose flag. Toggling
 * the checkbox first writes the new state into the event through setChoose, then reports the row
 * position and state to the OnChooseListener that ScheduleManagementAdapter passes in. Because the
 * flag lives on the event object, a recycled row shows the right state when it is bound again. A
 * null event shows a null title, the current time at both ends of the range, and an unchecked box.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.CalendarEvent;
import com.prilalin.sports.watch.databinding.LayoutScheduleManagementChildrenViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TimeUtils;

public final class ScheduleManagementChildrenAdapter extends BaseQuickAdapter<CalendarEvent, ScheduleManagementChildrenAdapter.VH> {
    /**
     * Set through setListener; when it is null, toggles only update the event's flag.
     */
    public ScheduleManagementAdapter.OnChooseListener listener;

    public ScheduleManagementChildrenAdapter() {
        super();

    }

    /**
     * The event is updated before the listener runs, so a listener that reads the item sees the
     * new flag. position is the value captured when the row was bound; a null mItem skips the
     * write but still notifies.
     */
    public static final void onEventCheckChanged(CalendarEvent mItem, ScheduleManagementChildrenAdapter adapter, int position, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (mItem != null) {
            mItem.setChoose(isChecked);
        }
        if (adapter.listener != null) {
            ScheduleManagementAdapter.OnChooseListener onChooseListener = adapter.listener;
            Intrinsics.checkNotNull(onChooseListener);
            onChooseListener.onChildCheckedChanged(position, isChecked);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CalendarEvent mItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutScheduleManagementChildrenViewBinding mBinding = holder.getBinding();
        mBinding.tvTitle.setText(mItem != null ? mItem.getTitle() : null);
        // Both ends are formatted separately and joined with " - "; each end falls back to the
        // current time on its own when the event is null.
        mBinding.tvTime.setText(TimeUtils.INSTANCE.formatHourMinute(mItem != null ? mItem.getStartTime() : System.currentTimeMillis()) + " - " + TimeUtils.INSTANCE.formatHourMinute(mItem != null ? mItem.getEndTime() : System.currentTimeMillis()));
        // The checkbox shows the item's choose flag; the previous listener is cleared first so
        // restoring that state does not report a change.
        mBinding.mCheckBox.setOnCheckedChangeListener(null);
        mBinding.mCheckBox.setChecked(mItem != null && mItem.isChoose());
        mBinding.mCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onEventCheckChanged(mItem, this, position, compoundButton, isChecked));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate a new row layout.
        return new VH(parent, null, 2, null);
    }

    /**
     * Replaces any earlier listener; rows already bound read this field at toggle time, so they
     * use the new one.
     */
    public final void setListener(ScheduleManagementAdapter.OnChooseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutScheduleManagementChildrenViewBinding binding;

        public final LayoutScheduleManagementChildrenViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutScheduleManagementChildrenViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutScheduleManagementChildrenViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask set means no binding was given, so one is inflated against the parent
            // without attaching it.
            this(parent, (mask & 2) != 0 ? LayoutScheduleManagementChildrenViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
