/*
 * Fills delivery-address rows: for each AddressBeanData it writes the name, the phone and a
 * combined address into the row's binding, and it toggles a badge from the item's isDefault value.
 * Holders come from onCreateViewHolder, which inflates a new binding for each one, and
 * onBindViewHolder refills them as rows are reused.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutDeliveryAddressItemBinding;
import com.prilalin.library.data.AddressBeanData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

public final class DeliveryAddressAdapter extends BaseQuickAdapter<AddressBeanData, DeliveryAddressAdapter.VH> {

    public DeliveryAddressAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(DeliveryAddressAdapter.VH holder, int position, AddressBeanData item) {
        // A null item leaves the recycled row untouched, so earlier text and badge state stay on
        // screen.
        if (item == null) {
            return;
        } else {
            LayoutDeliveryAddressItemBinding binding = holder.getBinding();
            // One TextView variable is reused in turn for the name, phone and address views.
            TextView textView = binding.tvName;
            String text = item.getName();
            textView.setText(text);
            textView = binding.tvPhone;
            text = item.getPhone();
            textView.setText(text);
            textView = binding.tvAddress;
            // Region and detail address are joined with no separator, e.g. region "North District"
            // and detail "12 Elm St" give "North District12 Elm St".
            text = item.getRegionName() + item.getDetailAddress();
            textView.setText(text);
            // isDefault returns an int; only the value 1 shows the badge, and every other value
            // hides it, so recycled rows don't keep a stale badge.
            if (1 == item.isDefault()) {
                textView = binding.tvAcquiesce;
                ViewVisibility.show(textView);
            } else {
                textView = binding.tvAcquiesce;
                ViewVisibility.hide(textView);
            }

        }
    }

    @Override
    public DeliveryAddressAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A null binding with mask 2 makes the holder inflate its own layout from the parent's
        // context.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutDeliveryAddressItemBinding binding;

        public final LayoutDeliveryAddressItemBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutDeliveryAddressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding into the parent when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutDeliveryAddressItemBinding binding, int mask, DefaultConstructorMarker marker) {
            // The parent is used only for its context and layout parameters; attachToRoot is false
            // because RecyclerView adds the row itself.
            this(parent, (mask & 2) != 0
                    ? LayoutDeliveryAddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
