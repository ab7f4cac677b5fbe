/*
 * Shows selectable payment channels. onBindViewHolder fills each inflated
 * ItemPaymentOptionLayoutBinding from a PayChannelsBean with a logo, a title, a two-part styled
 * amount and the selection state. A null item returns before any view is touched.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemPaymentOptionLayoutBinding;
import com.prilalin.library.data.PayChannelsBean;

import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;

public final class PaymentOptionsAdapter extends BaseQuickAdapter<PayChannelsBean, PaymentOptionsAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, PayChannelsBean item) {
        if (item == null) return;

        ImageView imaLeft = holder.getBinding().imaLeft;
        ImageLoadUtils.loadImage$default(imaLeft, item.getLogo(), false, 2, null);

        holder.getBinding().tvPaymentName.setText(item.getTitle());

        // 实付
        SpanTextBuilder.from(holder.getBinding().tvAmountPayable)
                .append("支付")
                .size(13)
                .color(getContext().getResources().getColor(R.color.color_3B3E4C))
                .append(item.getPayableAmount())
                .size(15)
                .color(getContext().getResources().getColor(R.color.color_FE3C45))
                .apply();

        // Set on every bind from the bean, so a recycled row takes the current item's selection
        // rather than the previous one. Changing the selection means updating isSelect and
        // rebinding the row.
        holder.getBinding().imaSelect.setActivated(item.isSelect());
    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final ItemPaymentOptionLayoutBinding binding;

        public VH(ViewGroup parent) {
            this(parent, ItemPaymentOptionLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent, false));
        }

        public final ItemPaymentOptionLayoutBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, ItemPaymentOptionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
