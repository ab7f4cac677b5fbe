/*
 * Binds after-sales records into list rows through view binding. onCreateViewHolder builds a VH
 * that inflates its own row layout. onBindViewHolder then copies one SalesApplyData into that row:
 * shop title, a label picked from the type code, a rounded cover image, product title, SKU name,
 * refund amount and a two-part status line. The holder keeps the binding, so each bind reaches its
 * views directly without lookups.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutAfterSalesRecordItemBinding;
import com.prilalin.library.data.SalesApplyData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

/**
 * 售后记录适配器
 */
public final class AfterSalesRecordAdapter extends BaseQuickAdapter<SalesApplyData, AfterSalesRecordAdapter.VH> {

    public AfterSalesRecordAdapter() {
        super();
    }

    /**
     * 售后类型(type) 1仅退款 2退货退款 3售后
     */
    @Override
    public void onBindViewHolder(VH holder, int position, SalesApplyData item) {
        if (item == null) {
            return;
        }
        LayoutAfterSalesRecordItemBinding binding = holder.getBinding();
        binding.tvShopName.setText(item.getShopTitle());
        // The type code is compared as a string. Only "1", "2" and "3" set a label, and any other
        // value leaves the status text as it was.
        switch (item.getType()) {
            case "1":
                binding.tvOrderStatus.setText("仅退款");
                break;
            case "2":
                binding.tvOrderStatus.setText("退货退款");
                break;
            case "3":
                binding.tvOrderStatus.setText("售后");
                break;
        }
        ImageView imaGoods = binding.imaGoods;
        ImageLoadUtils.loadRoundedImage(imaGoods, item.getCoverImage(), 8, true);
        binding.tvGoodsName.setText(item.getFullTitle());
        binding.tvGoodsSpec.setText(item.getSkuName());
        // The amount is appended as returned, with no formatting, so an amount of "12.5" shows as
        // 退款金额 ¥12.5.
        binding.tvRefundPrice.setText("退款金额 ¥" + item.getAmount());
        // Builds one styled line: the status plus a trailing space at size 14, bold, in
        // color_3B3E4C, followed by the detail at size 12, not bold, in color_666666.
        SpanTextBuilder.from(binding.tvMerchantStatus)
                .append(item.getStatus() + " ")
                .size(14)
                .color(getContext().getResources().getColor(R.color.color_3B3E4C))
                .bold(true)
                .append(item.getStatusDetail())
                .size(12)
                .color(getContext().getResources().getColor(R.color.color_666666))
                .bold(false)
                .build();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A null binding with mask 2 sends the four-argument VH constructor down its inflate
        // branch, which uses the parent only for context and layout params and does not attach the
        // row.
        return new VH(parent, null, 2, null);
    }

    public  static final class VH extends RecyclerView.ViewHolder {

        public final LayoutAfterSalesRecordItemBinding binding;

        public final LayoutAfterSalesRecordItemBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutAfterSalesRecordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位表示未传入 binding，此时自行 inflate
        public VH(ViewGroup vg, LayoutAfterSalesRecordItemBinding binding, int mask, DefaultConstructorMarker def) {
            this(vg, (mask & 2) != 0
                    ? LayoutAfterSalesRecordItemBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false)
                    : binding);
        }
    }
}
