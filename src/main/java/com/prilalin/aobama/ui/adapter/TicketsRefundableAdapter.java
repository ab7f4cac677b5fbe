/*
 * Shows refundable tickets, each row with a selection marker, trainee name, order number and an
 * optional ID-number line. Every bind tolerates a null item: the marker stays inactive, the
 * no-trainee text appears and the ID line is hidden. Holders are built by inflating a fresh layout
 * through the masked VH constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutRefundableIewmBinding;
import com.prilalin.library.data.TicketRefundList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

/**
 * 可退款的二维码
 * */
public final class TicketsRefundableAdapter extends BaseQuickAdapter<TicketRefundList, TicketsRefundableAdapter.VH> {

    public TicketsRefundableAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TicketRefundList ticketRefundList) {
        LayoutRefundableIewmBinding binding = holder.getBinding();

        // The marker is activated only when isSelects() is exactly TRUE, so null and FALSE both
        // leave it inactive.
        binding.imaSelect.setActivated(ticketRefundList != null ? Boolean.TRUE.equals(ticketRefundList.isSelects()) : false);

        // A null item, a null name or an empty name all fall back to the no-trainee label.
        if (ticketRefundList == null || ticketRefundList.getName() == null || ticketRefundList.getName().length() == 0) {
            binding.mTvName.setText("无学员");
        } else {
            binding.mTvName.setText(ticketRefundList.getName());
        }

        binding.mTvNumber.setText("单号：" + (ticketRefundList != null ? ticketRefundList.getUserPackageDetailNo() : null));

        if (ticketRefundList == null || ticketRefundList.getIdentityCard() == null || ticketRefundList.getIdentityCard().length() == 0) {
            // The line is set to gone rather than invisible, so the row collapses when there is no
            // ID number.
            ViewVisibility.setGone(binding.tvScheduleName);
        } else {
            ViewVisibility.setVisible(binding.tvScheduleName);
            binding.tvScheduleName.setText("证件号 " + ticketRefundList.getIdentityCard());
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Mask 2 has bit 2 set, so VH inflates a new binding and the null binding argument is not
        // used.
        return new VH(viewGroup, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRefundableIewmBinding binding;

        /**
         * When defaultsMask & 2 is non-zero, the binding argument is replaced by one inflated from
         * the parent. For example, mask 2 gives 2 & 2 = 2 and inflates, while mask 0 keeps the
         * passed binding, which must then be non-null because the other constructor reads
         * getRoot(). The last argument is not read.
         */
        public VH(ViewGroup viewGroup, LayoutRefundableIewmBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutRefundableIewmBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : binding);
        }

        public VH(ViewGroup parent, LayoutRefundableIewmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutRefundableIewmBinding getBinding() {
            return binding;
        }
    }

}
