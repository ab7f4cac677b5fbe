/*
 * Lists meal options as rows, each with a title and a styled price line taken from MealMealBean.
 * onBindViewHolder builds the price from three spans. onCreateViewHolder inflates each row's
 * binding from the parent through the VH mask constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutTableMoneyViewBinding;
import com.prilalin.library.data.MealMealBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SpanTextBuilder;

public final class TableMoneyAdapter extends BaseQuickAdapter<MealMealBean, TableMoneyAdapter.VH> {

    public TableMoneyAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MealMealBean item) {
        if (item == null) return;
        LayoutTableMoneyViewBinding binding = holder.getBinding();
        binding.tvTitle.setText(item.getTitle());
        // Builds three spans on tvPrice. The currency sign at size 10 and the sell price at size
        // 14 share one color, and the per-person suffix at size 13 uses a second color. The chain
        // ends in build(), after every segment has its size and color.
        SpanTextBuilder.from(binding.tvPrice)
                .append("¥").size(10).color(getContext().getResources().getColor(R.color.color_FA6300))
                .append(item.getSellPrice()).size(14).color(getContext().getResources().getColor(R.color.color_FA6300))
                .append("/人").size(13).color(getContext().getResources().getColor(R.color.color_222222))
                .build();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passes mask 2, so the binding is inflated from parent rather than taken from the null
        // argument.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutTableMoneyViewBinding binding;

        public VH(ViewGroup parent, LayoutTableMoneyViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 掩码第 2 位为 1 时由 viewGroup 创建 binding
        public VH(ViewGroup viewGroup, LayoutTableMoneyViewBinding layoutTableMoneyViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutTableMoneyViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutTableMoneyViewBinding);
        }

        public final LayoutTableMoneyViewBinding getBinding() {
            return this.binding;
        }
    }

}
