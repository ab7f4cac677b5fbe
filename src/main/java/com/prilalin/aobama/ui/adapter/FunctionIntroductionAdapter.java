/*
 * Binds version history rows from VersionRecordsBean, showing a title and a time, with fixed
 * fallback text when the item or a field is null. The first row hides its viewLineBg view and
 * every later row shows it, so what a row shows also depends on its adapter position.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutFunctionIntroductionItemBinding;
import com.prilalin.library.data.VersionRecordsBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class FunctionIntroductionAdapter extends BaseQuickAdapter<VersionRecordsBean, FunctionIntroductionAdapter.VH> {

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable VersionRecordsBean data) {
        // A null item or null title shows 更新内容, and a null time shows a fixed fallback string
        // instead of being left blank.
        holder.binding.tvTitle.setText(data==null || data.getTitle() == null ? "更新内容":data.getTitle());
        holder.binding.tvTime.setText(data==null || data.getCreateTime() == null ? "2024" :data.getCreateTime());
        // Position 0 hides the line view and all later positions show it; both branches set
        // visibility so recycled holders are reset.
        if (position == 0) {
            ViewVisibility.hide(holder.binding.viewLineBg);
        } else {
            ViewVisibility.show(holder.binding.viewLineBg);
        }
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Mask 2 tells VH to inflate its binding from parent and ignore the null argument.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutFunctionIntroductionItemBinding binding;

        public VH(@NotNull ViewGroup parent, @NotNull LayoutFunctionIntroductionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final LayoutFunctionIntroductionItemBinding getBinding() {
            return this.binding;
        }


        public VH(ViewGroup parent, LayoutFunctionIntroductionItemBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutFunctionIntroductionItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
