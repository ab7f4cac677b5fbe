/*
 * Fills learning-participation rows from ActivityRewardCenterRecordStudyPage records. Each row
 * shows a cover image, the column name, a two-colour duration line and a learner line with the
 * nickname and a masked phone number. onCreateViewHolder inflates a fresh binding per holder.
 * onBindViewHolder handles a null item by falling back to null or empty text, an empty image path
 * and a zero duration.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLearningParticipationViewBinding;
import com.prilalin.library.data.ActivityRewardCenterRecordStudyPage;
import com.prilalin.library.ext.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TimeUtils;
import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

public final class LearningParticipationAdapter extends
        BaseQuickAdapter<ActivityRewardCenterRecordStudyPage, LearningParticipationAdapter.VH> {

    public LearningParticipationAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutLearningParticipationViewBinding binding;

        public VH(ViewGroup parent, LayoutLearningParticipationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutLearningParticipationViewBinding layoutLearningParticipationViewBinding,
                                  int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // attachToParent is false because RecyclerView adds the item view itself. A mask
            // without bit 2 keeps the given binding.
            this(viewGroup, (defaultsMask & 2) != 0
                    ? LayoutLearningParticipationViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false)
                    : layoutLearningParticipationViewBinding);
        }

        public final LayoutLearningParticipationViewBinding getBinding() { return binding; }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ActivityRewardCenterRecordStudyPage item) {
        LayoutLearningParticipationViewBinding binding = holder.getBinding();
        String columnPicPath = item == null ? null : item.getColumnPicPath();
        // A missing path becomes an empty string, so the loader always receives a non-null path.
        ImageLoadUtils.loadImage(binding.imgCover, columnPicPath == null ? "" : columnPicPath, false);
        binding.tvTitle.setText(item == null ? null : item.getColumnName());

        // Builds tvTime as the 时长 label coloured color_999999, followed by the goal formatted by
        // TimeUtils.formatDuration and coloured color_222222. A null item formats 0.
        SpanTextBuilder.from(binding.tvTime)
                .append("时长 ")
                .color(getContext().getResources().getColor(R.color.color_999999))
                .append(TimeUtils.formatDuration(item == null ? 0 : item.getGoal()))
                .color(getContext().getResources().getColor(R.color.color_222222))
                .build();
        String commPhone = item == null ? null : item.getCommPhone();
        // The learner line is the 学习人: label, then the nickname (empty when missing), then the
        // phone passed through StringExtKt.maskDigits, with no separator between the nickname and
        // the phone. A null phone adds nothing.
        binding.tvNamePhone.setText(
                "学习人: " +
                        (item == null || item.getCommNickname() == null ? "" : item.getCommNickname()) +
                (commPhone == null ? "" : StringExtKt.maskDigits(commPhone))
        );
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes every holder inflate its own binding.
        return new VH(parent, null, 2, null);
    }
}
