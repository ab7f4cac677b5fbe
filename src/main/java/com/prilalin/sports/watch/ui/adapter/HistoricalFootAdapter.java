/*
 * Supplies a single footer row for a list. BaseSingleItemAdapter shows one item,
 * onCreateViewHolder inflates ViewHistoricalFootBinding through VH's mask constructor, and
 * onBindViewHolder writes no data. The row therefore shows only what its layout contains, and the
 * bound Object item is never read.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.sports.watch.databinding.ViewHistoricalFootBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalFootAdapter extends BaseSingleItemAdapter<Object, HistoricalFootAdapter.VH> {

    public HistoricalFootAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 tells VH to inflate the layout with attachToRoot false, which leaves adding the
        // view to RecyclerView.
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, Object bean) {
        // No data is bound because the footer content is static.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ViewHistoricalFootBinding binding;

        public VH(ViewGroup parent, ViewHistoricalFootBinding binding, int mask, DefaultConstructorMarker marker) {
            // When bit 1 of mask is set the layout is inflated here; otherwise the given binding
            // is used as it is.
            this(parent, (mask & 2) != 0 ? ViewHistoricalFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public VH(ViewGroup parent, ViewHistoricalFootBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
