/*
 * Binds a list of MealSelectBean rows into views inflated from the purchase-students layout. Each
 * row shows a name, a service-type tag and a choose indicator. onCreateViewHolder builds a VH that
 * inflates its own binding, and onBindViewHolder writes the item's fields into that binding.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutPurchaseStudentsViewBinding;
import com.prilalin.library.data.MealSelectBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PurchaseStudentsAdapter extends BaseQuickAdapter<MealSelectBean, PurchaseStudentsAdapter.VH> {
    public PurchaseStudentsAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MealSelectBean item) {
        if (item == null) {
            return;
        }
        holder.getBinding().tvName.setText(item.getName());
        holder.getBinding().tvTag.setText(item.getServiceType());
        // The activated state mirrors isChoose and is rewritten on every bind, so a recycled
        // holder does not keep the previous row's choice.
        holder.getBinding().imageChoose.setActivated(item.isChoose());
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A null binding with mask 2 sends VH through its inflating branch, so each new holder
        // gets its own layout. The layout is inflated against parent without being attached to it,
        // because RecyclerView attaches the item view itself.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutPurchaseStudentsViewBinding binding;

        public final LayoutPurchaseStudentsViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutPurchaseStudentsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutPurchaseStudentsViewBinding layoutPurchaseStudentsViewBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? LayoutPurchaseStudentsViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutPurchaseStudentsViewBinding);
        }
    }
}
