/*
 * Lists weekly or monthly exercise statistics, one row per period. Each row shows the session
 * count, the total duration and a period title. The title is the server-supplied statTime when
 * present, otherwise a start–end range formatted as Chinese month-day.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.WatchExerciseStatItemBean;
import com.prilalin.sports.watch.databinding.LayoutOtherWeeklyMonthlyViewBinding;

import unnamed.TimeUtils;

/**
 * 其他项目-按周/按月聚合的统计列表
 */
public final class OtherWeeklyMonthlyRecordsAdapter extends BaseQuickAdapter<WatchExerciseStatItemBean, OtherWeeklyMonthlyRecordsAdapter.VH> {

    /**
     * Holder for one period row. The one-argument constructor inflates the row layout unattached
     * to the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutOtherWeeklyMonthlyViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutOtherWeeklyMonthlyViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutOtherWeeklyMonthlyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutOtherWeeklyMonthlyViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable WatchExerciseStatItemBean item) {
        LayoutOtherWeeklyMonthlyViewBinding b = holder.getBinding();
        // A null item leaves all three texts untouched, so a recycled holder keeps what it showed
        // before.
        if (item != null) {
            // A count of 3 displays as "3次".
            b.tvSportsCount.setText(item.getDataCount() + "次");
            b.tvSportsTime.setText(TimeUtils.INSTANCE.formatDuration(item.getTotalDuration()));
            // A statTime that is null or empty falls back to "start - end". Both dates go through
            // formatMonthDayChinese and are joined by " - ".
            if (item.getStatTime() == null || item.getStatTime().isEmpty()) {
                b.tvTimeTitle.setText(TimeUtils.INSTANCE.formatMonthDayChinese(item.getStartDate()) + " - " + TimeUtils.INSTANCE.formatMonthDayChinese(item.getEndDate()));
            } else {
                b.tvTimeTitle.setText(item.getStatTime());
            }
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
