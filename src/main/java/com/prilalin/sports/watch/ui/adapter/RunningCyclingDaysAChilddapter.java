/*
 * Binds one running or cycling record inside a day group. It shows the track image, or a fixed
 * drawable when there is none, along with the position text, the distance in kilometres, the
 * duration and the average pace. Rows are supplied, and clicks are wired, by
 * RunningCyclingDaysAdapter.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.widget.RoundImageCustomView;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.OtherExerciseListItemRecordBean;
import com.prilalin.sports.watch.databinding.LayoutRuningCyclingDaysItemChildViewBinding;

import unnamed.TimeUtils;
import unnamed.ImageLoadUtils;

/**
 * 具体某一天的运动记录：按天聚合列表中的单条记录（跑步/骑行等）
 */
public final class RunningCyclingDaysAChilddapter extends BaseQuickAdapter<OtherExerciseListItemRecordBean, RunningCyclingDaysAChilddapter.VH> {

    /**
     * Holder for one record row. The one-argument constructor inflates the row layout unattached
     * to the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRuningCyclingDaysItemChildViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutRuningCyclingDaysItemChildViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutRuningCyclingDaysItemChildViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutRuningCyclingDaysItemChildViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable OtherExerciseListItemRecordBean item) {
        LayoutRuningCyclingDaysItemChildViewBinding b = holder.getBinding();

        // A null item, a null track image or an empty track image string all fall back to the
        // local ic_weather_management drawable. Only a non-empty value is loaded remotely.
        if (item == null || item.getTrackImg() == null || item.getTrackImg().isEmpty()) {
            b.imgLeftIcon.setImageResource(R.drawable.ic_weather_management);
        } else {
            RoundImageCustomView imgLeftIcon = b.imgLeftIcon;
            ImageLoadUtils.loadImage(imgLeftIcon, String.valueOf(item != null ? item.getTrackImg() : null), false);
        }


            // A null item sets null, clearing the position text.
            b.tvPosition.setText(item != null ? item.getPosition() : null);

            // The distance is passed to formatKilometers, with 0 used when the item is null.
            b.tvTitle.setText(TimeUtils.INSTANCE.formatKilometers(item != null ? item.getDistance() : 0));
            // As in the other daily rows, a null item passes 300 (5 * 60) to formatDurationShort.
            b.tvBottomLeftTime.setText("用时: " + TimeUtils.INSTANCE.formatDurationShort(item != null ? item.getDuration() : 5 * 60));
            // The pace is appended to the label through string concatenation, without any
            // formatting.
            b.tvAveragePace.setText("平均配速: " + (item != null ? item.getPace() : null));


    }

    @NonNull
    @Override
    public RunningCyclingDaysAChilddapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
