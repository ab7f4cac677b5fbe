/*
 * Renders a team ranking table with one TeamRankBean per row across four text columns: rank,
 * nickname, sales order count and trade amount. The rank also picks the rank column's text color.
 * The top three places each get a distinct color, and every other rank shares a fallback color.
 * Holders are inflated from the parent through the VH mask constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutTeamPerformanceViewBinding;
import com.prilalin.library.data.TeamRankBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 团队业绩
 */
public final class TeamPerformanceAdapter extends BaseQuickAdapter<TeamRankBean, TeamPerformanceAdapter.VH> {

    public TeamPerformanceAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TeamRankBean item) {

        LayoutTeamPerformanceViewBinding binding = holder.getBinding();
        // Switches on the rank as a decimal string, so rank 2 becomes "2" and takes the second
        // color. A null item becomes the text "null" and takes the default color, like any rank
        // above 3 or below 1.
        switch (String.valueOf(item != null ? Integer.valueOf(item.getRank()) : null)) {
            case "1": {
                binding.tvOne.setTextColor(Color.parseColor("#FD2B54"));
            }
            break;
            case "2": {
                binding.tvOne.setTextColor(Color.parseColor("#FF4F2B"));
            }
            break;
            case "3": {
                binding.tvOne.setTextColor(Color.parseColor("#FEA52C"));
            }
            break;
            default: {
                binding.tvOne.setTextColor(Color.parseColor("#999999"));
            }
            break;
        }
        // Each column is set on every bind, so recycled rows are fully overwritten. With a null
        // item, String.valueOf writes the text "null".
        binding.tvOne.setText(String.valueOf(item != null ? Integer.valueOf(item.getRank()) : null));

        binding.tvTwo.setText(String.valueOf(item != null ? item.getNickname() : null));

        binding.tvThree.setText(String.valueOf(item != null ? Integer.valueOf(item.getSalesOrderNumber()) : null));

        // Prefixes the trade amount with the character 65509. A null item appends "null" after it.
        binding.tvFour.setText(new StringBuilder().append((char) 65509).append(item != null ? item.getSalesTradeAmount() : null).toString());

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutTeamPerformanceViewBinding binding;

        public VH(ViewGroup parent, LayoutTeamPerformanceViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 掩码第 2 位为 1 时由 viewGroup 创建 binding
        public VH(ViewGroup viewGroup, LayoutTeamPerformanceViewBinding layoutTeamPerformanceViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutTeamPerformanceViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutTeamPerformanceViewBinding);
        }

        public final LayoutTeamPerformanceViewBinding getBinding() {
            return this.binding;
        }
    }

}
