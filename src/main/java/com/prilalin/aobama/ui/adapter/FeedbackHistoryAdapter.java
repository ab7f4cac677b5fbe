/*
 * Binds feedback history rows from SuggestItemSuggestBean: submit time, a category label mapped by
 * getProblemTypeName, and a processing state chosen from the status code. onCreateViewHolder
 * inflates each row through VH's mask constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutFeedbackHistoryItemBinding;
import com.prilalin.library.data.SuggestItemSuggestBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * @Annotation :  反馈建议
 */
public final class FeedbackHistoryAdapter extends BaseQuickAdapter<SuggestItemSuggestBean, FeedbackHistoryAdapter.VH> {

    /**
     * Intrinsics.areEqual compares without failing on null, so only the exact codes COMPLAIN and
     * ADVISE get their own labels; null, empty or any other code maps to 其他.
     */
    public final String getProblemTypeName(String name){
        if (Intrinsics.areEqual(name, "COMPLAIN")){
            return "投诉";
        }else if (Intrinsics.areEqual(name, "ADVISE")){
            return "建议";
        }else {
            return "其他";
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable SuggestItemSuggestBean data) {
        // A null item returns early, leaving a recycled holder's old text in place.
        if (data == null) return;
        LayoutFeedbackHistoryItemBinding binding = holder.getBinding();
        binding.tvTime.setText(data.getSubmitTime());     //提交时间
        // A null problem type is replaced by an empty string, which getProblemTypeName maps to 其他.
        binding.tvSort.setText("问题分类："+ getProblemTypeName(data.getProblemType() == null ? "" : data.getProblemType()));
        // Only status 0 counts as pending; every other value, negatives included, shows the
        // finished state with the active icon and darker text.
        if (data.getStatus() == 0) { //代表未回复
            binding.imageStateIcon.setActivated(false);
            binding.tvProcessingState.setText("处理中");
            binding.tvProcessingState.setTextColor(binding.tvProcessingState.getResources().getColor(R.color.color_666666));
        } else {  //代表已回复
            binding.imageStateIcon.setActivated(true);
            binding.tvProcessingState.setText("处理完成");
            binding.tvProcessingState.setTextColor(binding.tvProcessingState.getResources().getColor(R.color.color_222222));
        }
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutFeedbackHistoryItemBinding binding;

        public VH(@NotNull ViewGroup parent, @NotNull LayoutFeedbackHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final LayoutFeedbackHistoryItemBinding getBinding() {
            return this.binding;
        }


        /**
         * With mask bit 2 set, as onCreateViewHolder passes, the binding is inflated from parent
         * and the argument is ignored.
         */
        public VH(ViewGroup parent, LayoutFeedbackHistoryItemBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutFeedbackHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
