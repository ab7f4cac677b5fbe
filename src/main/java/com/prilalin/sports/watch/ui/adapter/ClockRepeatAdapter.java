/*
 * Shows each repeat option of an alarm clock as a row with a name and a tickable image.
 * onCreateViewHolder builds each row through the VH default-argument constructor, and
 * onBindViewHolder fills it from a ClockRepeatBean. Tapping the image flips its activated state,
 * writes 1 or 0 back into the bean's select flag, and then tells imageClickListener, so the list
 * items themselves hold the chosen repeat days.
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
import com.prilalin.sports.watch.bean.ClockRepeatBean;
import com.prilalin.sports.watch.databinding.LayoutClockRepeatViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 闹钟重复
 */

public final class ClockRepeatAdapter extends BaseQuickAdapter<ClockRepeatBean, ClockRepeatAdapter.VH> {

    /**
     * Optional callback; while it is null, taps still update the bean but nobody is told.
     */
    public ClockRepeatAdapter.OnImageClickListener imageClickListener;

    public ClockRepeatAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate a new LayoutClockRepeatViewBinding into
        // parent without attaching it, since RecyclerView attaches item views itself.
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ClockRepeatBean item) {
        LayoutClockRepeatViewBinding binding = holder.getBinding();
        // Activated means selected: a bean whose isSelect() is 0 shows unticked, and any other
        // value shows ticked.
        binding.imageSelect.setActivated(!(item != null && item.isSelect() == 0));
        binding.tvName.setText(item != null ? item.getName() : null);
        binding.imageSelect.setOnClickListener(v -> {
            // The toggle reads the view's activated state rather than the bean, which matches the
            // bean because the bind above set it from the bean.
            if (binding.imageSelect.isActivated()) {
                binding.imageSelect.setActivated(false);
                if (item != null) {
                    item.setSelect(0);
                }
            } else {
                binding.imageSelect.setActivated(true);
                if (item != null) {
                    item.setSelect(1);
                }
            }
            if (item != null) {
                final ClockRepeatAdapter.OnImageClickListener listener = this.imageClickListener;
                if (listener != null) {
                    // getLayoutPosition is read at tap time, so the listener gets the row's
                    // position when it is tapped.
                    listener.onImageClick(holder.getLayoutPosition(),item);
                }
            }
        });
        // Only the last row hides the divider below it; both branches are needed because recycled
        // holders keep their previous visibility.
        if (holder.getLayoutPosition() == getItems().size()-1) {
            binding.mViewB.setVisibility(View.GONE);
        } else {
            binding.mViewB.setVisibility(View.VISIBLE);
        }
    }


    public final void setOnImageClickListener(@NonNull ClockRepeatAdapter.OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position,  ClockRepeatBean bean);
    }


    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutClockRepeatViewBinding binding;

        @NonNull
        public final LayoutClockRepeatViewBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ViewGroup parent,@NonNull LayoutClockRepeatViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of mask is set
        public VH(ViewGroup group, LayoutClockRepeatViewBinding binding, int mask,  DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? LayoutClockRepeatViewBinding.inflate (LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

}
