/*
 * Binds a single exercise record inside a day card. It shows the category icon, the calories
 * scaled down by 1000 with a "千卡" unit, and a "用时" duration line. It is created and filled by
 * OtherProjectsDailyAdapter, one instance per day card.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.bean.OtherExerciseListItemRecordBean;
import com.prilalin.sports.watch.databinding.LayoutOtherProjectsDailyItemViewBinding;

import unnamed.TimeUtils;
import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

/**
 * 其他项目-按日聚合：某一天的单条运动记录
 */
public final class OtherProjectsDailyItemAdapter extends BaseQuickAdapter<OtherExerciseListItemRecordBean, OtherProjectsDailyItemAdapter.VH> {

    /**
     * Holder for one record row. The one-argument constructor inflates the row layout unattached
     * to the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutOtherProjectsDailyItemViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutOtherProjectsDailyItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutOtherProjectsDailyItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutOtherProjectsDailyItemViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable OtherExerciseListItemRecordBean item) {
        LayoutOtherProjectsDailyItemViewBinding b = holder.getBinding();

        ImageView imgLeftIcon = b.imgLeftIcon;
        // The icon value is turned into a String before loading. The final false is passed through
        // to ImageLoadUtils unchanged.
        ImageLoadUtils.loadImage(imgLeftIcon, String.valueOf(item != null ? item.getCateIcon() : null), false);

        // The calories value is divided by 1000 before display, so 250000 becomes 250. The number
        // segment is chained with font size 20 and the "千卡" unit with size 14.
        SpanTextBuilder.with(b.tvTitle).append(String.valueOf(item != null ? item.getCalories() / 1000 : null)).setFontSize(20).append("千卡").setFontSize(14).create();
        // With a null item, 5 * 60 = 300 is passed to formatDurationShort in place of a real
        // duration.
        b.tvBottomLeftTime.setText("用时: " + TimeUtils.INSTANCE.formatDurationShort(item != null ? item.getDuration() : 5 * 60));
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
