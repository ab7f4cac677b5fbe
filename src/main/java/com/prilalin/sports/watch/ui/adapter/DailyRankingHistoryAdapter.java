/*
 * Renders the dates of the daily ranking history as title chips. currentTime marks the chosen day:
 * the chip whose timestamp matches it on DayCompareUtils.isSameDay gets a blue rounded background
 * with white text, and every other chip gets a white background. Blank-space items keep their slot
 * but hide the title. setCurrentTime only stores the value, so chips change when they are bound
 * again.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.R;
import com.prilalin.sports.watch.bean.DateRankInfo;
import com.prilalin.sports.watch.databinding.LayoutDailyRankingHistoryViewBinding;

import unnamed.DayCompareUtils;
import unnamed.TimeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/*
* @Desc: 每日排行历史适配器
*/

public final class DailyRankingHistoryAdapter extends BaseQuickAdapter<DateRankInfo, DailyRankingHistoryAdapter.VH> {

    // 当前时间戳
    public long currentTime = System.currentTimeMillis();

    public DailyRankingHistoryAdapter() {
        super();
    }

    public final void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }


    @Override
    public void onBindViewHolder(@NonNull DailyRankingHistoryAdapter.VH holder, int position, @Nullable DateRankInfo info) {
        final LayoutDailyRankingHistoryViewBinding binding = holder.getBinding();

        // INVISIBLE keeps the blank item's slot in the layout, so neighbouring chips do not move
        // into it.
        if(info!=null && info.isBlankSpace()){
            binding.mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.mTvTitle.setVisibility(View.VISIBLE);
            if(info != null && info.isToday()){
                binding.mTvTitle.setText("今日");
            } else {
                // A null item falls back to the present time, so it is labelled and compared as
                // now.
                binding.mTvTitle.setText(TimeUtils.formatDate(info != null ? info.getTimestamp() : System.currentTimeMillis()));
            }

            // The selected-day check comes before the today check, so a chip that is both today
            // and selected gets the selected styling.
            if (DayCompareUtils.INSTANCE.isSameDay(this.currentTime, info != null ? info.getTimestamp() : System.currentTimeMillis())) {
                binding.mTvTitle.setBackgroundResource(R.drawable.shape_rounded_0d62ff_100_bg);
                binding.mTvTitle.setTextColor(this.getContext().getResources().getColor(R.color._ffffff));
            } else {
                binding.mTvTitle.setBackgroundColor(this.getContext().getResources().getColor(R.color._ffffff));
                // An unselected today chip keeps blue text to stand out; other unselected days use
                // dark text.
                if(info != null && info.isToday()){
                    binding.mTvTitle.setTextColor(this.getContext().getResources().getColor(R.color.color_0D62FE));
                } else {
                    binding.mTvTitle.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
                }
            }
        }

    }


    @NonNull
    @Override
    public DailyRankingHistoryAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout into parent without attaching
        // it.
        return new DailyRankingHistoryAdapter.VH(parent, null, 2, null);
    }


    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutDailyRankingHistoryViewBinding binding;

        @NonNull
        public final LayoutDailyRankingHistoryViewBinding getBinding() {
            return this.binding;
        }

        public VH( @NonNull  ViewGroup parent, @NonNull LayoutDailyRankingHistoryViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of mask is set
        public VH( ViewGroup group, LayoutDailyRankingHistoryViewBinding binding, int mask,   DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? LayoutDailyRankingHistoryViewBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }


}
