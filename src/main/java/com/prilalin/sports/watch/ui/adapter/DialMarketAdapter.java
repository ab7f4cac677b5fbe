/*
 * Binds each dial as a square cell. It sizes the image to a third of the screen width minus a
 * margin, then loads the image or a fallback drawable and shows the dial name. A check mark
 * appears only for dials whose isSelect() is true. DialClassificationAdapter uses it for its
 * nested three-column grid.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.WatchDialItemBean;
import com.prilalin.sports.watch.databinding.LayoutDialMarketViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ScreenUtils;

public final class DialMarketAdapter extends BaseQuickAdapter<WatchDialItemBean, DialMarketAdapter.VH> {

    public DialMarketAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, WatchDialItemBean item) {
        if (item != null){
            // three square dials per row
            int width = (ScreenUtils.getScreenWidth(holder.getBinding().mImgDial.getContext()) - DensityUtils.dp2px(48)) / 3;
            // Passing width for both sides keeps the image square.
            holder.getBinding().mImgDial.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
            String url = item.getImageUrl();
            if (url.length() > 0){
                ImageView mImgDial = holder.getBinding().mImgDial;
                ImageLoadUtils.loadImage(mImgDial, item.getImageUrl(), false);
            }else {
                holder.getBinding().mImgDial.setImageResource(R.drawable.ic_tab_health_watch_check);
            }
            holder.getBinding().tvName.setText(item.getFaceName());
            // GONE rather than INVISIBLE removes the check from layout. Both branches set
            // visibility, so a recycled cell never keeps a stale mark.
            if (item.isSelect()){
                holder.getBinding().mImgCheck.setVisibility(View.VISIBLE);
            }else {
                holder.getBinding().mImgCheck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate its own LayoutDialMarketViewBinding from
        // parent.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {
        public final LayoutDialMarketViewBinding binding;

        public final LayoutDialMarketViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutDialMarketViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutDialMarketViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutDialMarketViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
