/*
 * Shows chat sessions as rows with a title and a time. The time comes from the session's createdAt
 * string, which is parsed as a long timestamp. It is shown as hour and minute when TimeUtils says
 * the timestamp is today, and as a compact month and day otherwise.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.ChatSessionBean;
import com.prilalin.sports.watch.databinding.LayoutConversationListViewBinding;

import unnamed.TimeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConversationListAdapter extends BaseQuickAdapter<ChatSessionBean, ConversationListAdapter.VH> {

    public ConversationListAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ChatSessionBean item) {
        final LayoutConversationListViewBinding binding = holder.getBinding();

        binding.tvTitle.setText(item != null ? item.getTitle() : null);
        // Cleared first so that a recycled row keeps no previous time when this item has none.
        binding.tvTime.setText(null);
        try {
            // A null item or a missing createdAt returns here, and tvTime stays empty.
            if (item == null) return;
            String createdAt = item.getCreatedAt();
            if (createdAt == null) return;
            // If createdAt is not a whole number, parseLong throws and the catch below handles it.
            long timeStamp = Long.parseLong(createdAt);

            if (TimeUtils.INSTANCE.isToday(timeStamp)) {
                binding.tvTime.setText(TimeUtils.INSTANCE.formatHourMinuteAuto(timeStamp));
            } else {
                binding.tvTime.setText(TimeUtils.INSTANCE.formatMonthDayCompact(timeStamp));
            }
        } catch (Exception e) {
            // On any failure the raw createdAt text is shown. Item is non-null here because the
            // null case returns before anything can throw.
            binding.tvTime.setText(item.getCreatedAt());
        }
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout into parent without attaching
        // it.
        return new VH(parent, null, 2, null);
    }


    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutConversationListViewBinding binding;

        @NonNull
        public final LayoutConversationListViewBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent,@NonNull LayoutConversationListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of mask is set
        public VH(ViewGroup group, LayoutConversationListViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? LayoutConversationListViewBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

}
