/*
 * Fills one exercise statistics card per WatchExerciseStatItemBean with a session count, total
 * distance, total duration, a start–end date title and, unless period is 3, the average pace.
 * onCreateViewHolder builds a VH whose convenience constructor inflates the layout binding.
 * onBindViewHolder then formats the bean's values through TimeUtils and writes them into that
 * binding. The period field is the adapter's only state and is read on every bind, so changing it
 * affects rows bound after the change.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.WatchExerciseStatItemBean;
import com.prilalin.sports.watch.databinding.LayoutRunningCyclingWeeklyMonthlyViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeUtils;

public final class FragmentRunningCyclingWeeklyMonthlyAdapter extends BaseQuickAdapter<WatchExerciseStatItemBean, FragmentRunningCyclingWeeklyMonthlyAdapter.VH> {
    /**
     * Display mode read on each bind: the value 3 hides the average-pace block and any other value
     * shows it. The no-argument constructor sets it to 1.
     */
    public int period;

    public FragmentRunningCyclingWeeklyMonthlyAdapter() {
        this(0, 1, null);
    }

    /**
     * The no-argument constructor calls this with mask 1, so period becomes 1 even though the
     * argument passed is 0.
     */
    public FragmentRunningCyclingWeeklyMonthlyAdapter(int period, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of the mask selects the default period of 1
        this((mask & 1) != 0 ? 1 : period);
    }

    public FragmentRunningCyclingWeeklyMonthlyAdapter(int period) {
        super();
        this.period = period;
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate the binding from parent's context, so the null binding argument
        // is replaced and never stored.
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, WatchExerciseStatItemBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutRunningCyclingWeeklyMonthlyViewBinding binding = holder.getBinding();
        TextView textView = binding.tvSportsCount;
        // The count comes from getDataCount, and a fixed suffix is appended after it.
        StringBuilder append = new StringBuilder().append(bean != null ? Integer.valueOf(bean.getDataCount()) : null);
        append.append("次");
        textView.setText(append.toString());
        // With a null bean, distance and duration fall back to 0 and both dates fall back to the
        // current time, so the title shows the same day twice.
        binding.tvCumulativeDistance.setText(TimeUtils.INSTANCE.formatKilometers(bean != null ? bean.getTotalDistance() : 0.0d));
        binding.tvSportsTime.setText(TimeUtils.INSTANCE.formatDuration(bean != null ? bean.getTotalDuration() : 0));
        binding.tvTimeTitle.setText(TimeUtils.INSTANCE.formatMonthDayChinese(bean != null ? bean.getStartDate() : System.currentTimeMillis()) + " - " + TimeUtils.INSTANCE.formatMonthDayChinese(bean != null ? bean.getEndDate() : System.currentTimeMillis()));
        // Mode 3 hides only tvAverage and leaves tvAveragePace untouched. Holders are recycled, so
        // the else branch must set VISIBLE again, or a row last bound in mode 3 would stay hidden.
        if (period == 3) {
            binding.tvAverage.setVisibility(View.GONE);
        } else {
            binding.tvAveragePace.setText(bean != null ? bean.getPace() : null);
            binding.tvAverage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one row's inflated binding, and its root view becomes the item view.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRunningCyclingWeeklyMonthlyViewBinding binding;

        public VH(ViewGroup parent, LayoutRunningCyclingWeeklyMonthlyViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutRunningCyclingWeeklyMonthlyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutRunningCyclingWeeklyMonthlyViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutRunningCyclingWeeklyMonthlyViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
