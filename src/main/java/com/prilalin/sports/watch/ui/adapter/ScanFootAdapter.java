/*
 * Supplies a single footer row for the scan list. Its content is fixed by the inflated layout, and
 * binding does nothing.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.sports.watch.databinding.ViewScanFootBinding;

/**
 * Suppresses every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class ScanFootAdapter extends BaseSingleItemAdapter<Object, ScanFootAdapter.VH> {

    /**
     * Holder for the footer view, inflated unattached to the parent, with no accessor besides the
     * public binding field.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ViewScanFootBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, ViewScanFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull ViewScanFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Left empty because the footer has no per-item data; the view shows whatever the layout
     * defines.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, Object item) {

    }

    /**
     * Each call inflates a new footer view, regardless of viewType.
     */
    @NonNull
    @Override
    public ScanFootAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
