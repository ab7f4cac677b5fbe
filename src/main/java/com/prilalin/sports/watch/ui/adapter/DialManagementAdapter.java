/*
 * Binds each dial to a single image. A non-empty image URL is loaded through
 * ImageLoadUtils.loadImage, and an empty one shows a bundled drawable instead. A null item leaves
 * the recycled view untouched.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.WatchDialItemBean;
import com.prilalin.sports.watch.databinding.LayoutDialManagementViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class DialManagementAdapter extends BaseQuickAdapter<WatchDialItemBean, DialManagementAdapter.VH> {

    public DialManagementAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, WatchDialItemBean item) {
        if (item != null){
            String url = item.getImageUrl();
            // The empty-string check picks the fallback drawable, so a row with no URL does not
            // keep the previous row's image.
            if (url.length() > 0){
                ImageView mImgDial = holder.getBinding().mImgDial;
                ImageLoadUtils.loadImage(mImgDial, item.getImageUrl());
            }else {
                holder.getBinding().mImgDial.setImageResource(R.drawable.ic_tab_health_watch_check);
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Always inflates a new LayoutDialManagementViewBinding through the mask constructor,
        // because bit 2 is set and the binding is null.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutDialManagementViewBinding binding;

        public final LayoutDialManagementViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutDialManagementViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutDialManagementViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask inflates from parent's context without attaching. Any other mask uses
            // the binding passed in.
            this(parent, (mask & 2) != 0 ? LayoutDialManagementViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
