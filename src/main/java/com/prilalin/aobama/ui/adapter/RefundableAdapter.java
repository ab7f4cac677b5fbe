/*
 * Binds TraineeRefundBean rows with a selection indicator, trainee name, schedule name and a
 * number behind a fixed label. Unlike the other adapters here, it has no early return for a null
 * item. Instead each value is guarded with its own null check, so a null item still writes every
 * view.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutRefundableIewmBinding;
import com.prilalin.library.data.TraineeRefundBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundableAdapter extends BaseQuickAdapter<TraineeRefundBean, RefundableAdapter.VH> {
    public RefundableAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, TraineeRefundBean item) {
        LayoutRefundableIewmBinding binding = holder.getBinding();
        ImageView imaSelect = binding.imaSelect;
        // Comparing with Boolean.TRUE through Intrinsics.areEqual treats a null flag the same as
        // false. Only an explicit true activates the indicator, and a null item leaves it
        // deactivated.
        boolean selected = false;
        if (item != null) {
            selected = Intrinsics.areEqual(item.isSelects(), Boolean.TRUE);
        }
        imaSelect.setActivated(selected);
        // For a null item, null is passed to setText, which TextView shows as empty text.
        binding.mTvName.setText(item != null ? item.getTraineeName() : null);
        binding.tvScheduleName.setText(item != null ? item.getScheduleName() : null);
        binding.mTvNumber.setText("单号：" + (item != null ? item.getNo() : null));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding selects VH's inflating branch, so each created holder builds
        // its own layout.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRefundableIewmBinding binding;

        public final LayoutRefundableIewmBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutRefundableIewmBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutRefundableIewmBinding layoutRefundableIewmBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? LayoutRefundableIewmBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutRefundableIewmBinding);
        }
    }
}
