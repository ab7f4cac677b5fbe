/*
 * Lists emergency contacts taken from the HsSos entity, one row each, with the name and phone
 * number shown in two text views.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.databinding.LayoutEmergencyCallBinding;
import com.dalmeto.blesdk.hssdk.entity.HsSos;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmergencyAdapter extends BaseQuickAdapter<HsSos, EmergencyAdapter.VH> {

    public EmergencyAdapter() {
        super();
    }


    @Override
    public void onBindViewHolder(VH holder, int position, HsSos item) {
        LayoutEmergencyCallBinding binding = holder.getBinding();
        // For a null item both texts are set to null, which empties the views so a recycled row
        // shows no old contact.
        binding.tvName.setText(item != null ? item.getName() : null);
        binding.tvPhone.setText(item != null ? item.getPhone() : null);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing mask 2 with a null binding makes VH inflate a new LayoutEmergencyCallBinding
        // from parent's context.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutEmergencyCallBinding binding;

        public final LayoutEmergencyCallBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutEmergencyCallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Any mask without bit 2 uses the binding as given.
         */
        public VH(ViewGroup parent, LayoutEmergencyCallBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutEmergencyCallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
