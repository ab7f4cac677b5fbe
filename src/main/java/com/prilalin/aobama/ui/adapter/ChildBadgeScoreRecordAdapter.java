/*
 * Lists badge score records grouped by month: each row shows a month label and builds, in code,
 * one card per score record inside the row's record container. onBindViewHolder first sets the
 * row's bottom spacing from its position. It then clears the container and, for each record, adds
 * a vertical card. Each card has a horizontal line with the grant reason and the signed score,
 * plus a single-line time below. Rows are recycled, so the container must be emptied before it is
 * refilled.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutChildBadgeScoreRecordMonthItemBinding;
import com.prilalin.library.data.ChildHonorScoreMonthRecordBean;
import com.prilalin.library.data.ChildHonorScoreRecordItemBean;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;

public final class ChildBadgeScoreRecordAdapter extends BaseQuickAdapter<ChildHonorScoreMonthRecordBean, ChildBadgeScoreRecordAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutChildBadgeScoreRecordMonthItemBinding childBadgeScoreRecordBinding;

        public VH(@NonNull ViewGroup parent,
                  @NonNull LayoutChildBadgeScoreRecordMonthItemBinding binding) {
            super(binding.getRoot());
            this.childBadgeScoreRecordBinding = binding;
        }

        @NonNull
        public final LayoutChildBadgeScoreRecordMonthItemBinding getChildBadgeScoreRecordBinding() {
            return childBadgeScoreRecordBinding;
        }

        /**
         * onCreateViewHolder calls this with a null binding and mask 2, so the row layout is
         * inflated from parent here.
         */
        public VH(@NonNull ViewGroup parent, @Nullable LayoutChildBadgeScoreRecordMonthItemBinding binding, int defaultsMask, @Nullable DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, resolveBinding(parent, binding, defaultsMask));
        }

        // Bit 2 of the mask means the binding was left to its default and is inflated here
        private static LayoutChildBadgeScoreRecordMonthItemBinding resolveBinding(ViewGroup parent, LayoutChildBadgeScoreRecordMonthItemBinding binding, int defaultsMask) {
            if ((defaultsMask & 2) != 0) {
                binding = LayoutChildBadgeScoreRecordMonthItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);
            }
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ChildHonorScoreMonthRecordBean data) {
        Object lp;
        if (data == null) {
            return;
        }
        LayoutChildBadgeScoreRecordMonthItemBinding binding = holder.getChildBadgeScoreRecordBinding();
        View root = binding.getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Only RecyclerView layout params get a margin; params of any other type, or none, are
        // left alone.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            lp = layoutParams;
        } else {
            lp = null;
        }
        RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) lp;
        if (layoutParams2 != null) {
            // Every row but the last gets a 12dp gap below it. With 4 items, positions 0 to 2 get
            // 12dp and position 3 gets 0, so the list ends flush.
            layoutParams2.bottomMargin = position < getItemCount() - 1 ? DensityUtils.dp(12) : 0;
        }
        TextView textView = binding.tvMonth;
        String month = data.getMonth();
        textView.setText(month == null ? "" : month);
        LinearLayout linearLayout = binding.layoutRecords;
        // A recycled row may still hold cards from another month; removing them first keeps
        // records from piling up.
        linearLayout.removeAllViews();
        List records = data.getRecords();
        if (records == null) {
            // Null records become an empty list, which leaves the month label with no cards.
            records = CollectionsKt.emptyList();
        }
        int currentIndex = 0;
        for (Object record : records) {
            int nextIndex = currentIndex + 1;
            // The counter can turn negative only by overflowing past Integer.MAX_VALUE; in that
            // case the loop throws instead of using a bad index.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ChildHonorScoreRecordItemBean r = (ChildHonorScoreRecordItemBean) record;
            int index = currentIndex;
            LinearLayout recordItemView = new LinearLayout(getContext());
            recordItemView.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams recordParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Cards are spaced 10dp apart with no gap after the last. For 3 records the last index
            // is 2, so indexes 0 and 1 get 10dp and index 2 gets 0.
            recordParams.bottomMargin = index < CollectionsKt.getLastIndex(records) ? DensityUtils.dp(10) : 0;
            recordItemView.setLayoutParams(recordParams);
            recordItemView.setPadding(DensityUtils.dp(14), DensityUtils.dp(8), DensityUtils.dp(14), DensityUtils.dp(8));
            recordItemView.setBackgroundResource(R.drawable.shape_child_badge_f9f9f9_8);
            LinearLayout contentLayout = new LinearLayout(getContext());
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
            // A horizontal row with its children centered vertically.
            contentLayout.setGravity(Gravity.CENTER_VERTICAL);
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvDesc = new TextView(getContext());
            // Zero width with weight 1 lets the reason take all the width the score leaves, which
            // pushes the score to the row's end.
            tvDesc.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            String grantReason = r.getGrantReason();
            tvDesc.setText(grantReason == null ? "" : grantReason);
            tvDesc.setTextSize(14.0f);
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.getContext(), R.color.color_333333));
            TextView tvScore = new TextView(getContext());
            LinearLayout.LayoutParams scoreParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            scoreParams.setMarginStart(DensityUtils.dp(10));
            tvScore.setLayoutParams(scoreParams);
            Integer changeType = r.getChangeType();
            // Only change type 2 counts as an expense; null or any other value is treated as a
            // gain.
            boolean isExpense = changeType != null && changeType == 2;
            Integer changeScore = r.getChangeScore();
            int score = changeScore == null ? 0 : changeScore.intValue();
            // The sign comes from the type: type 2 with score 5 shows -5, and type 1 with score 5
            // shows +5. A null score counts as 0.
            tvScore.setText(isExpense ? "-" + score : "+" + score);
            tvScore.setTextSize(14.0f);
            tvScore.setTypeface(Typeface.create("sans-serif-semibold", Typeface.NORMAL));
            // Expenses use the same grey as the time text; gains use the other color resource.
            tvScore.setTextColor(ContextCompat.getColor(tvScore.getContext(), isExpense ? R.color.color_999999 : R.color.color_FA6F38));
            TextView tvTime = new TextView(getContext());
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeParams.topMargin = DensityUtils.dp(5);
            tvTime.setLayoutParams(timeParams);
            String createTime = r.getCreateTime();
            tvTime.setText(createTime == null ? "" : createTime);
            tvTime.setTextSize(12.0f);
            tvTime.setTextColor(ContextCompat.getColor(tvTime.getContext(), R.color.color_999999));
            // The time stays on one line and is cut with an ellipsis at its end when it is too
            // long.
            tvTime.setMaxLines(1);
            tvTime.setEllipsize(TextUtils.TruncateAt.END);
            // The reason and score sit side by side in the horizontal row, which goes above the
            // time inside the card; the card then joins the container.
            contentLayout.addView(tvDesc);
            contentLayout.addView(tvScore);
            recordItemView.addView(contentLayout);
            recordItemView.addView(tvTime);
            linearLayout.addView(recordItemView);
            currentIndex = nextIndex;
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout.
        VH viewHolder = new VH(parent, null, 2, null);
        return viewHolder;
    }
}
