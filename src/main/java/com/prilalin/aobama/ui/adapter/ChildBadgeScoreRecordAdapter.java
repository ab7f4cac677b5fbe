package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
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

/**
 * One row per month. Each month's records are built in code as child views of layoutRecords, not
 * as nested RecyclerView items.
 */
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
         * Default-argument form. A null binding with mask 2 is replaced by a freshly inflated one.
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
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ChildHonorScoreMonthRecordBean item) {
        Object lp;
        ChildHonorScoreMonthRecordBean data = item;
        if (data == null) {
            return;
        }
        LayoutChildBadgeScoreRecordMonthItemBinding binding = holder.getChildBadgeScoreRecordBinding();
        LayoutChildBadgeScoreRecordMonthItemBinding layoutChildBadgeScoreRecordMonthItemBinding = binding;
        View root = layoutChildBadgeScoreRecordMonthItemBinding.getRoot();
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // The bottom margin is changed only when the root already has RecyclerView.LayoutParams.
        // Any other params are left alone.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            lp = layoutParams;
        } else {
            lp = null;
        }
        RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) lp;
        if (layoutParams2 != null) {
            // Every month except the last gets a 12dp bottom gap. For example, with 3 months,
            // positions 0 and 1 get 12dp and position 2 gets 0.
            layoutParams2.bottomMargin = position < getItemCount() - 1 ? DensityUtils.dp(12) : 0;
        }
        TextView textView = layoutChildBadgeScoreRecordMonthItemBinding.tvMonth;
        String month = data.getMonth();
        textView.setText(month == null ? "" : month);
        LinearLayout linearLayout = layoutChildBadgeScoreRecordMonthItemBinding.layoutRecords;
        // Old record views are cleared first. Without this, a recycled holder would add this
        // month's records after the previous month's.
        linearLayout.removeAllViews();
        List records = data.getRecords();
        if (records == null) {
            records = CollectionsKt.emptyList();
        }
        int currentIndex = 0;
        for (Object record : records) {
            int nextIndex = currentIndex + 1;
            // currentIndex can only be negative after int wraparound, so this stops the loop
            // instead of using a negative index.
            if (currentIndex < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // records is a raw list. An element that is not a ChildHonorScoreRecordItemBean throws
            // ClassCastException here.
            ChildHonorScoreRecordItemBean r = (ChildHonorScoreRecordItemBean) record;
            int index = currentIndex;
            LinearLayout recordItemView = new LinearLayout(getContext());
            LinearLayout layout = recordItemView;
            layout.setOrientation(1);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
            LinearLayout.LayoutParams lp2 = layoutParams3;
            // 10dp between records and nothing after the last. With 2 records, the first gets 10dp
            // and the second gets 0.
            lp2.bottomMargin = index < CollectionsKt.getLastIndex(records) ? DensityUtils.dp(10) : 0;
            layout.setLayoutParams(layoutParams3);
            // 14dp horizontal and 8dp vertical padding inside each record card.
            layout.setPadding(DensityUtils.dp(14), DensityUtils.dp(8), DensityUtils.dp(14), DensityUtils.dp(8));
            layout.setBackgroundResource(R.drawable.shape_child_badge_f9f9f9_8);
            LinearLayout contentLayout = new LinearLayout(getContext());
            LinearLayout layout2 = contentLayout;
            layout2.setOrientation(0);
            // A horizontal row with its children centered vertically (gravity 16 is
            // CENTER_VERTICAL).
            layout2.setGravity(16);
            layout2.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            TextView tvDesc = new TextView(getContext());
            TextView textView2 = tvDesc;
            // Zero width with weight 1, so the description takes all leftover width and the score
            // keeps its wrapped width at the end.
            textView2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            String grantReason = r.getGrantReason();
            textView2.setText(grantReason == null ? "" : grantReason);
            textView2.setTextSize(14.0f);
            textView2.setTextColor(ContextCompat.getColor(textView2.getContext(), R.color.color_333333));
            TextView tvScore = new TextView(getContext());
            TextView tVScore = tvScore;
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
            LinearLayout.LayoutParams lp3 = layoutParams4;
            lp3.setMarginStart(DensityUtils.dp(10));
            tVScore.setLayoutParams(layoutParams4);
            Integer changeType = r.getChangeType();
            // Only change type 2 counts as an expense. Null or any other type is shown as a gain.
            boolean isExpense = changeType != null && changeType == 2;
            Integer changeScore = r.getChangeScore();
            // A null score shows as 0, for example "+0".
            int score = changeScore == null ? 0 : changeScore.intValue();
            tVScore.setText(isExpense ? "-" + score : "+" + score);
            tVScore.setTextSize(14.0f);
            tVScore.setTypeface(Typeface.create("sans-serif-semibold", 0));
            // Expenses use color_999999 and everything else uses color_FA6F38, matching the sign
            // chosen above.
            tVScore.setTextColor(ContextCompat.getColor(tVScore.getContext(), isExpense ? R.color.color_999999 : R.color.color_FA6F38));
            TextView tvTime = new TextView(getContext());
            TextView textView3 = tvTime;
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-2, -2);
            LinearLayout.LayoutParams lp4 = layoutParams5;
            lp4.topMargin = DensityUtils.dp(5);
            textView3.setLayoutParams(layoutParams5);
            String createTime = r.getCreateTime();
            textView3.setText(createTime == null ? "" : createTime);
            textView3.setTextSize(12.0f);
            textView3.setTextColor(ContextCompat.getColor(textView3.getContext(), R.color.color_999999));
            // The time is kept to one line and cut with an ellipsis at the end.
            textView3.setMaxLines(1);
            textView3.setEllipsize(TextUtils.TruncateAt.END);
            // Order matters: the description goes before the score in the row, and the row goes
            // above the time in the card.
            layout2.addView(tvDesc);
            layout2.addView(tVScore);
            layout.addView(contentLayout);
            layout.addView(tvTime);
            linearLayout.addView(layout);
            currentIndex = nextIndex;
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        VH viewHolder = new VH(parent, null, 2, null);
        return viewHolder;
    }
}
