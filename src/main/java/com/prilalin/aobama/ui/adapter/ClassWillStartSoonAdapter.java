/*
 * Fills rows from TraineeOpenItemBean items with a blurred picture, a title, a schedule name and a
 * countdown line. onBindViewHolder chooses one of the item's two remaining times and splits it
 * into days, hours and minutes. It writes them into tvAboutTime as coloured spans, or shows a
 * fixed text when ten or fewer units remain. VH holds the inflated binding that onCreateViewHolder
 * creates for each row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemViewClassWillStartSoonBinding;
import com.prilalin.library.data.TraineeOpenItemBean;

import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

public final class ClassWillStartSoonAdapter extends BaseQuickAdapter<TraineeOpenItemBean, ClassWillStartSoonAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable TraineeOpenItemBean traineeOpenItemBean) {
        // A null item returns before anything is written, so the row keeps its previous picture
        // and texts.
        if (traineeOpenItemBean == null) return;
        // The blurred image loads only for a non-empty path. Otherwise the recycled view's
        // previous image is cleared.
        if (!(traineeOpenItemBean.getPicPath() == null || traineeOpenItemBean.getPicPath().length() == 0)) {
            ImageLoadUtils.loadBlurImage(holder.getBinding().imageGoods, traineeOpenItemBean.getPicPath(), 16.0f, false, false);
        } else {
            holder.getBinding().imageGoods.setImageDrawable(null);
        }
        holder.getBinding().tvGoodsName.setText(traineeOpenItemBean.getTitle());
        holder.getBinding().tvScheduleName.setText(traineeOpenItemBean.getScheduleName());
        // If neither time is positive, timeMillis stays 0 and the fixed text branch below is used.
        String day = "";
        String aboutTime = "";
        long timeMillis = 0;
        // The confirmation time is taken first; a positive open time then overrides it, so the
        // open time wins unless the block below decides otherwise.
        if (traineeOpenItemBean.getComfireRemainingTime() > 0) {
            timeMillis = traineeOpenItemBean.getComfireRemainingTime();
            day = "确认";
        }
        if (traineeOpenItemBean.getOpenRemainingTime() > 0) {
            timeMillis = traineeOpenItemBean.getOpenRemainingTime();
            day = "开课";
        }

        // When both times are positive, the larger one wins. For example, confirm 3600 and open
        // 90000 select 90000 with the "开课" prefix. Equal times keep the open time but use an empty
        // prefix, so the line starts directly with "倒计时".
        if (traineeOpenItemBean.getOpenRemainingTime() > 0 && traineeOpenItemBean.getComfireRemainingTime() > 0) {
            if (traineeOpenItemBean.getOpenRemainingTime() > traineeOpenItemBean.getComfireRemainingTime()) {
                timeMillis = traineeOpenItemBean.getOpenRemainingTime();
                day = "开课";
            } else if (traineeOpenItemBean.getOpenRemainingTime() < traineeOpenItemBean.getComfireRemainingTime()) {
                timeMillis = traineeOpenItemBean.getComfireRemainingTime();
                day = "确认";
            } else {
                timeMillis = traineeOpenItemBean.getOpenRemainingTime();
                day = "";
            }
        }

        // Values of 10 or less, including 0, show the fixed text instead of a countdown.
        if (timeMillis > 10) {
            // Multiplying by 1000 and dividing by 1000 gives timeMillis back, and the divisions
            // treat the value as seconds. For example, 90061 gives day_ 1, hour 1 (3661 / 3600)
            // and minute 1 (61 / 60); the last second is dropped.
            long mSec = timeMillis * 1000 / 1000;
            long day_ = mSec / (24 * 60 * 60);
            long hour = mSec % (24 * 60 * 60) / (60 * 60);
            long minute = mSec % (60 * 60) / 60;
            // Labels and numbers alternate colours: each appended label uses 666666 and each
            // number uses FE594D. The setColor call follows the append it applies to.
            SpanTextBuilder builder = SpanTextBuilder.of(holder.getBinding().tvAboutTime)
                    .append(day + "倒计时 ").setColor(getContext().getResources().getColor(R.color.color_666666))
                    .append(String.valueOf(day_)).setColor(getContext().getResources().getColor(R.color.color_FE594D))
                    .append(" 天 ").setColor(getContext().getResources().getColor(R.color.color_666666))
                    .append(String.valueOf(hour)).setColor(getContext().getResources().getColor(R.color.color_FE594D))
                    .append(" 时 ").setColor(getContext().getResources().getColor(R.color.color_666666))
                    .append(String.valueOf(minute)).setColor(getContext().getResources().getColor(R.color.color_FE594D))
                    .append(" 分 ").setColor(getContext().getResources().getColor(R.color.color_666666));
            // The builder was created on tvAboutTime, and the result of build() is not kept, so
            // the countdown reaches the view through the builder itself.
            builder.build();
        } else {
            aboutTime = "已开课";
            holder.getBinding().tvAboutTime.setText(aboutTime);
        }


    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The context and viewType are ignored; one holder type serves every row.
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemViewClassWillStartSoonBinding binding;

        public VH(@NonNull ViewGroup parent) {
            // The parent only provides layout parameters here, since the binding is inflated
            // without attaching to it.
            this(parent, ItemViewClassWillStartSoonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull ItemViewClassWillStartSoonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemViewClassWillStartSoonBinding getBinding() {
            return binding;
        }
    }
}
