/*
 * Binds each ShareLayersData into a row's custom share view and tags the row's item view with its
 * adapter position. Code holding that view can read the tag back to find which entry it shows.
 * Holders come from VH's mask-2 constructor, which inflates the row layout.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutShareViewBinding;
import com.prilalin.library.data.ShareLayersData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareAdapter extends BaseQuickAdapter<ShareLayersData, ShareAdapter.VH> {

    /**
     * Keeps the share-view binding; the parent argument is used only for inflation in the mask
     * constructor.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutShareViewBinding binding;

        // Default-argument constructor: inflates the binding when flag 2 is set.
        public VH(ViewGroup viewGroup, LayoutShareViewBinding layoutShareViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutShareViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutShareViewBinding);
        }

        public final LayoutShareViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup viewGroup, LayoutShareViewBinding layoutShareViewBinding) {
            super(layoutShareViewBinding.getRoot());
            this.binding = layoutShareViewBinding;
        }
    }

    public ShareAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ShareLayersData item) {
        // A null item returns early and leaves the recycled row, including its old tag, unchanged.
        if (item == null) {
            return;
        }
        // The tag holds the position at bind time as an Integer, so readers must cast it back to
        // Integer.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.getBinding().mShareView.setCanvasData(item);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate the share layout itself, so the null binding is ignored.
        return new VH(parent, null, 2, null);
    }
}
