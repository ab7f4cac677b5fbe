/*
 * Drives a list of string items whose rows are LayoutPolyvPlayChildViewBinding views. Binding
 * ignores the string itself and only tags each row's root view with its adapter position, which
 * can be read back from the view through getTag.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutPolyvPlayChildViewBinding;

public final class PolyvPlayAdapter extends BaseQuickAdapter<String, PolyvPlayAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, String item) {
        // Set on every bind, because otherwise a recycled view would keep the position of the row
        // it last showed.
        holder.itemView.setTag(position);
    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final LayoutPolyvPlayChildViewBinding binding;
        public VH(ViewGroup parent) {
            this(parent, LayoutPolyvPlayChildViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
        public VH(ViewGroup parent,LayoutPolyvPlayChildViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
