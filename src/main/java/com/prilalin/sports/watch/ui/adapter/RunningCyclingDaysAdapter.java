/*
 * Shows running and cycling records grouped by day. Each card shows the group key as its title and
 * a nested vertical list of that day's records. Each bind creates a new
 * RunningCyclingDaysAChilddapter, submits the day's records, and maps an inner tap back to the
 * same records list to open that record's single-day running/cycling details.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.OtherExerciseListItemBean;
import com.prilalin.sports.watch.bean.OtherExerciseListItemRecordBean;
import com.prilalin.sports.watch.databinding.LayoutRunningCyclingDayItemViewBinding;
import com.prilalin.sports.watch.util.SpacesItemDecoration;

import java.util.ArrayList;

import unnamed.WatchNavigator;
import unnamed.RecyclerViewUtils;

/**
 * 按天聚合的运动记录列表（跑步/骑行等）
 */
public final class RunningCyclingDaysAdapter extends BaseQuickAdapter<OtherExerciseListItemBean, RunningCyclingDaysAdapter.VH> {

    /**
     * Holder for one day card. The one-argument constructor inflates the card layout unattached to
     * the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRunningCyclingDayItemViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutRunningCyclingDayItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutRunningCyclingDayItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutRunningCyclingDayItemViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * Runs on every rebind of a recycled holder, so the inner RecyclerView may still carry a
     * decoration and adapter from a previous day.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable OtherExerciseListItemBean item) {
        LayoutRunningCyclingDayItemViewBinding b = holder.getBinding();
        b.tvTimeTitle.setText(item != null ? item.getGroupKey() : null);

        RecyclerView mRecyclerView = b.mRecyclerView;
        // 1 is the value of RecyclerView.VERTICAL, so the inner list lays out top to bottom.
        RecyclerViewUtils.setOrientation(mRecyclerView, 1);

        // The spacing decoration of 8 is added only when the inner list has none, which keeps
        // repeated binds from stacking spacing.
        if (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecoration(new SpacesItemDecoration(8, false));
        } else {
            mRecyclerView.addItemDecoration(new SpacesItemDecoration(8, false));
        }

        // A fresh inner adapter per bind, so nothing from the previous day's records or listener
        // survives recycling.
        RunningCyclingDaysAChilddapter adapter = new RunningCyclingDaysAChilddapter();
        mRecyclerView.setAdapter(adapter);
        // pos comes from the inner adapter and indexes this bind's item.getRecords(), the list
        // submitted below. Position 0 opens the first record's id.
        adapter.setOnItemClickListener((adapter1, view, pos) -> {
            if (item != null) {
                ArrayList<OtherExerciseListItemRecordBean> records = item.getRecords();
                if (records != null) {
                    OtherExerciseListItemRecordBean i = records.get(pos);
                    if (i != null) {
                        WatchNavigator wc = WatchNavigator.INSTANCE;
                        Context context = mRecyclerView.getContext();
                        wc.openDetailsSingleDayRunningCycling(context, i.getId());
                    }

                }
            }


        });
        // A null item submits null, so that card's inner list shows no rows.
        adapter.submitList(item != null ? item.getRecords() : null);
    }

    @NonNull
    @Override
    public RunningCyclingDaysAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
