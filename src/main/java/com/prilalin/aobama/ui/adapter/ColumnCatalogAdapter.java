/*
 * Serves a list of strings with rows built from a catalog item layout. It binds nothing into them,
 * so every row looks just as inflated. Holders come from the VH default-arguments constructor,
 * which inflates the binding from the parent.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutColumnCataologItemViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnCatalogAdapter extends BaseQuickAdapter<String, ColumnCatalogAdapter.VH> {

    public ColumnCatalogAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutColumnCataologItemViewBinding binding;

        public VH(ViewGroup parent, LayoutColumnCataologItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, LayoutColumnCataologItemViewBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 makes VH inflate the layout from the parent's context with attachToRoot false;
            // without it, the given binding is used.
            this(parent, ((defaultsMask & 2) != 0) ? LayoutColumnCataologItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, String sampleBean) {
        // Only the holder is checked; the string item is never read, so the list contents affect
        // only the number of rows.
        Intrinsics.checkNotNullParameter(vh, "holder");

    }
    @Override
    public ColumnCatalogAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Null binding plus mask 2 leaves inflation to the VH constructor.
        return new ColumnCatalogAdapter.VH(parent, null, 2, null);
    }
}
