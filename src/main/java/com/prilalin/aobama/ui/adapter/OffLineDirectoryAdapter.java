/*
 * Lists offline directory rows using the class-will-start-soon layout. The String items themselves
 * are never read when binding; only the list size and each row's position matter.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutClassWillStartSoonBinding;

public final class OffLineDirectoryAdapter extends BaseQuickAdapter<String, OffLineDirectoryAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, String item) {
        // Only the last row hides its dividing line: with 4 items, position 3 hides it and
        // positions 0 to 2 show it. Both branches set visibility because holders are recycled, and
        // the check uses the list size at bind time.
        if (position == getItems().size() - 1){
            holder.getBinding().viewPartingLine.setVisibility(View.GONE);
        }else {
            holder.getBinding().viewPartingLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder{

        public final LayoutClassWillStartSoonBinding binding;

        public final LayoutClassWillStartSoonBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent) {
            this(parent, LayoutClassWillStartSoonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutClassWillStartSoonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
