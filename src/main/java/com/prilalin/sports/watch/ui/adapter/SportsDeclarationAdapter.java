/*
 * Lists slogan texts: each SloganItemBean becomes one row whose tvContent shows the item's
 * content, with the same layout inflated for every view type.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.library.data.SloganItemBean;
import com.prilalin.sports.watch.databinding.LayoutSportsDeclarationItemViewBinding;

public final class SportsDeclarationAdapter extends BaseQuickAdapter<SloganItemBean, SportsDeclarationAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSportsDeclarationItemViewBinding binding;

        public VH(@NonNull ViewGroup parent, @NonNull LayoutSportsDeclarationItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Inflates with attachToRoot false, leaving attachment of the row to RecyclerView.
         */
        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutSportsDeclarationItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public LayoutSportsDeclarationItemViewBinding getBinding() {
            return binding;
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable SloganItemBean item) {
        // A null item sets null text, which TextView shows as empty, so a recycled row never keeps
        // the previous slogan.
        holder.getBinding().tvContent.setText(item != null ? item.getContent() : null);
    }
}
