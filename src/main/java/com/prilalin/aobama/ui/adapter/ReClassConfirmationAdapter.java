/*
 * Shows GroupTraineeConfirmItem rows with a service type, a name and a number behind a fixed
 * label, and draws a divider under every row except the last. Whether a row is last is decided
 * from the adapter's item count at bind time. After items are added or removed, the row that used
 * to be last keeps its old divider state until it is bound again.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutReClassConfirmationViewBinding;
import com.prilalin.library.data.GroupTraineeConfirmItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class ReClassConfirmationAdapter extends BaseQuickAdapter<GroupTraineeConfirmItem, ReClassConfirmationAdapter.VH> {
    public ReClassConfirmationAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, GroupTraineeConfirmItem item) {
        if (item == null) {
            return;
        }
        holder.getBinding().tvTypeStr.setText(item.getServiceType());
        holder.getBinding().tvName.setText(item.getName());
        holder.getBinding().tvNumber.setText("单号：" + item.getNo());
        // The last row has no divider line
        if (getItems().size() - 1 == position) {
            View mViewLine = holder.getBinding().mViewLine;
            ViewVisibility.gone(mViewLine);
            return;
        }
        // The explicit visible call is needed because a holder last bound to the final row still
        // has its line set to gone.
        View mViewLine2 = holder.getBinding().mViewLine;
        ViewVisibility.visible(mViewLine2);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate a fresh layout against parent without
        // attaching it.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutReClassConfirmationViewBinding binding;

        public final LayoutReClassConfirmationViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutReClassConfirmationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutReClassConfirmationViewBinding layoutReClassConfirmationViewBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? LayoutReClassConfirmationViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutReClassConfirmationViewBinding);
        }
    }
}
