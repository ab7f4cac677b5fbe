/*
 * Supplies the single footer row for the message center: onCreateViewHolder inflates the footer
 * layout, and onBindViewHolder only fixes its size.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.aobama.databinding.LayoutFootMessageCenterBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;

/**
 * @Annotation : 消息中心底部
 */

public final class FootMessageCenter extends BaseSingleItemAdapter<Object, FootMessageCenter.VH> {

    @Override
    public void onBindViewHolder(@NotNull VH holder, @Nullable Object data) {
        // The data argument is never read, so any object, or null, gives the same footer.
        LayoutFootMessageCenterBinding binding = holder.getBinding();
        // The binding is inflated without a parent, so the root has no layout params of its own.
        // These set full width and a height of 80 dp.
        binding.mRelative.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80)));
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        LayoutFootMessageCenterBinding binding = LayoutFootMessageCenterBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new VH(binding);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutFootMessageCenterBinding binding;

        /**
         * Keeps the binding so onBindViewHolder can reach mRelative without a view lookup.
         */
        public VH(@NotNull LayoutFootMessageCenterBinding viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        @NotNull
        public final LayoutFootMessageCenterBinding getBinding() {
            return binding;
        }

    }
}
