/*
 * Lists tickets that cannot be refunded, one TicketRefundList per row. Each row shows the student
 * name, order number, an optional ID card number and the sign-in status. Each bind sets or hides
 * every field explicitly and falls back to fixed text when a value is absent, so recycled holders
 * keep nothing from earlier items. Holders are inflated from the parent through the VH mask
 * constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LaytouTicketsNotRefundableBinding;
import com.prilalin.library.data.TicketRefundList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibilityKt;

/**
 * 不可退款
 */
public final class TicketsNotRefundableAdapter extends BaseQuickAdapter<TicketRefundList, TicketsNotRefundableAdapter.VH> {

    public TicketsNotRefundableAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TicketRefundList item) {
        LaytouTicketsNotRefundableBinding binding = holder.getBinding();
        // A null item, a null name or an empty name all show the placeholder 无学员. Only a non-empty
        // name reaches the last branch, where item is known to be non-null.
        if (item == null ? true : item.getName() == null) {
            binding.tvName.setText("无学员");
        } else if (item.getName().length() == 0) {
            binding.tvName.setText("无学员");
        } else {
            binding.tvName.setText(item != null ? item.getName() : null);
        }
        // The order number is always written after the 单号： label. A null item or a null number
        // yields the text "null" after it.
        binding.tvOrderNumber.setText(new StringBuilder().append("单号：").append(item != null ? item.getUserPackageDetailNo() : null).toString());
        // The ID card row is hidden for a null item or a null or empty number, and otherwise shown
        // with the 证件号 label. The last branch must call show because an earlier bind may have
        // hidden this view.
        if (item == null ? true : item.getIdentityCard() == null) {
            TextView tvIdCard = binding.tvIdCard;
            ViewVisibilityKt.hide(tvIdCard);
        } else if (item.getIdentityCard().length() == 0) {
            TextView tvIdCard = binding.tvIdCard;
            ViewVisibilityKt.hide(tvIdCard);
        } else {
            TextView tvIdCard = binding.tvIdCard;
            ViewVisibilityKt.show(tvIdCard);
            binding.tvIdCard.setText(new StringBuilder().append("证件号 ").append(item != null ? item.getIdentityCard() : null).toString());
        }
        // Status 1 shows 已签到, 2 shows 已关闭 and 0 shows 未签到. Null or any other value clears tvStatus,
        // so a reused holder does not keep its previous text.
        Integer signStatus = item != null ? item.getSignStatus() : null;
        // The nested tests check 1 first, then 2, then 0. Each comparison comes after a null
        // check, so a null status is never unboxed.
        if (signStatus == null || signStatus.intValue() != 1) {
            if (signStatus == null || signStatus.intValue() != 2) {
                if (signStatus != null && signStatus.intValue() == 0) {
                    binding.tvStatus.setText("未签到");
                } else {
                    binding.tvStatus.setText("");
                }
            } else {
                binding.tvStatus.setText("已关闭");
            }
        } else {
            binding.tvStatus.setText("已签到");
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LaytouTicketsNotRefundableBinding binding;

        public VH(ViewGroup parent, LaytouTicketsNotRefundableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 掩码第 2 位为 1 时由 viewGroup 创建 binding
        public VH(ViewGroup viewGroup, LaytouTicketsNotRefundableBinding laytouTicketsNotRefundableBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LaytouTicketsNotRefundableBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : laytouTicketsNotRefundableBinding);
        }

        public final LaytouTicketsNotRefundableBinding getBinding() {
            return this.binding;
        }
    }

}
