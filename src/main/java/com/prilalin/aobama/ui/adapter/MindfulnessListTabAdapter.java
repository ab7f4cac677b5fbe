/*
 * Draws the category tab column: each MindfulnessItemBean becomes a tab that shows its category
 * and is styled by its isSelect flag. Selection is read from the bean only at bind time, so code
 * that changes the selected item must refresh the adapter before the colours change. VH inflates
 * its own tab binding when onCreateViewHolder passes mask 2.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutMindfulnessTabViewBinding;
import com.prilalin.library.data.MindfulnessItemBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 表示tab标题
 */
public final class MindfulnessListTabAdapter extends BaseQuickAdapter<MindfulnessItemBean, MindfulnessListTabAdapter.VH> {
    public MindfulnessListTabAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MindfulnessItemBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item sets null text, which empties whatever the recycled tab showed before.
        holder.getBinding().tvTab.setText(item != null ? item.getCategory() : null);
        // A null item takes the unselected style. Both branches set the text colour and the
        // background colour, so a recycled tab never keeps the selected look.
        if (item != null && item.isSelect()) {
            TextView tvTab = holder.getBinding().tvTab;
            tvTab.setTextColor(tvTab.getContext().getResources().getColor(R.color.color_0D62FE));
            tvTab.setBackgroundColor(tvTab.getContext().getResources().getColor(R.color.color_FFFFFF));
        } else {
            TextView tvTab = holder.getBinding().tvTab;
            tvTab.setTextColor(tvTab.getContext().getResources().getColor(R.color.color_222222));
            tvTab.setBackgroundColor(tvTab.getContext().getResources().getColor(R.color.color_F8F8F8));
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 means the null binding is replaced by one inflated from the parent's context.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutMindfulnessTabViewBinding binding;

        public VH(ViewGroup parent, LayoutMindfulnessTabViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 未传入 binding 时自动创建
        public VH(ViewGroup parent, LayoutMindfulnessTabViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // attachToRoot false leaves attaching the tab view to RecyclerView.
            this(parent, (mask & 2) != 0 ? LayoutMindfulnessTabViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutMindfulnessTabViewBinding getBinding() {
            return this.binding;
        }
    }
}
