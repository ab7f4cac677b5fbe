/*
 * Binds live-stream product cards from LiveStreamGoodsBean into
 * LayoutProductsLiveStreamViewBinding rows. A bind fills the price, title, cover and serial
 * number, then maps bizType to a button text and a type label. It then chooses one of three sale
 * states for the cover overlay and shows or hides the explaining indicator. A null item is handled
 * at each step: text fields get null, the image URL becomes empty, and both the overlay and the
 * indicator end up hidden.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutProductsLiveStreamViewBinding;
import com.prilalin.library.data.LiveStreamGoodsBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class ProductsLiveStreamAdapter extends BaseQuickAdapter<LiveStreamGoodsBean, ProductsLiveStreamAdapter.VH> {

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, LiveStreamGoodsBean item) {

        LayoutProductsLiveStreamViewBinding binding = holder.getBinding();

        binding.tvPrice.setText(item !=null?item.getSellPrice():null);
        binding.tvTitle.setText(item !=null?item.getFullTitle():null);

        ImageFilterView ivCover = binding.ivCover;
        // A null item and a null main image both end as an empty string, so loadImage$default is
        // never given a null URL.
        String imageUrl = item !=null?item.getMainImage():"";
        if (imageUrl == null) {
            imageUrl ="";
        }
        ImageLoadUtils.loadImage$default(ivCover, imageUrl, false, 2, null);
        binding.tvTagPosition.setText(item !=null?item.getGoodsSerialNumber():null);

        // Known bizType values set both the button text and the type label. An unknown or null
        // type puts the raw bizType on the button and clears tvTypeStr.
        if (item != null && item.getBizType() != null) {
            // GOODS and LIVE share the same button text, as do OFFLINE_COURSE and TRAINING_COURSE,
            // so only tvTypeStr tells them apart.
            switch (item.getBizType()){
                case "GOODS":
                    binding.tvButton.setText("去购买");
                    binding.tvTypeStr.setText("商品");
                    break;
                case "OFFLINE_COURSE":
                    binding.tvButton.setText("去报名");
                    binding.tvTypeStr.setText("线下课");
                    break;
                case "COLUMN":
                    binding.tvButton.setText("去订阅");
                    binding.tvTypeStr.setText("专栏");
                    break;
                case "TRAINING_COURSE":
                    binding.tvButton.setText("去报名");
                    binding.tvTypeStr.setText("训练营");
                    break;
                case "LIVE":
                    binding.tvButton.setText("去购买");
                    binding.tvTypeStr.setText("直播");
                    break;
                default: binding.tvButton.setText(item!=null?item.getBizType():null);
                    binding.tvTypeStr.setText(null);
            }
        } else {binding.tvButton.setText(item!=null?item.getBizType():null);
            binding.tvTypeStr.setText(null);}
        // The not-on-sale check runs first, so an item that is both inactive and out of stock
        // shows the not-on-sale label. The sold-out label needs active sales and isStock() equal
        // to 0. The last branch, which also covers a null item, hides both views.
        if (item != null && !item.isActiveSales()){
            // 未启售
            View mButView = binding.mButView;
            ViewVisibility.showView(mButView);
            TextView tvCoverView = binding.tvCoverView;
            ViewVisibility.showView(tvCoverView);
            binding.tvCoverView.setText("- 未启售 - ");
        }else if (item != null && item.isStock() ==0){
            // 已售罄
            View mButView = binding.mButView;
            ViewVisibility.showView(mButView);
            TextView tvCoverView = binding.tvCoverView;
            ViewVisibility.showView(tvCoverView);
            binding.tvCoverView.setText("- 已售罄 - ");
        }else {
//            已启售
            View mButView = binding.mButView;
            ViewVisibility.hideView(mButView);
            TextView tvCoverView = binding.tvCoverView;
            ViewVisibility.hideView(tvCoverView);
        }

        // Only explainStatus 1 shows the indicator; any other value, or a null item, hides it.
        if (item != null && item.getExplainStatus() == 1){
            //讲解中
            LinearLayout mLinearExplain = binding.mLinearExplain;
            ViewVisibility.showView(mLinearExplain);
            // Both branches reset the text to a single space, so every bind starts tvLiveStatus
            // from the same text before any tag is added, rather than from what a recycled row
            // held.
            holder.getBinding().tvLiveStatus.setText(" ");
            // The tag is a URL-typed image span 15 by 15 dp with 2 dp spacing. The sizes are
            // converted to pixels with dpToPx before they are stored in the config.
            ImageSpanConfig textConfig = new ImageSpanConfig(Type.URL);
            textConfig.setUrl("https://static.example/c5df8202412231505051991.gif");
            textConfig.setSpacing(DensityUtils.dpToPx(2));
            textConfig.setWidth(DensityUtils.dpToPx(15));
            textConfig.setHeight(DensityUtils.dpToPx(15));
            AppCompatTextView tvLiveStatus = holder.getBinding().tvLiveStatus;
            TextViewExKt.addTag(tvLiveStatus, textConfig);
        }else {
            LinearLayout mLinearExplain = binding.mLinearExplain;
            ViewVisibility.hideView(mLinearExplain);
            holder.getBinding().tvLiveStatus.setText(" ");
        }

    }

    public static final class VH extends RecyclerView.ViewHolder{
        public final LayoutProductsLiveStreamViewBinding binding;

        public VH(ViewGroup parent, LayoutProductsLiveStreamViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutProductsLiveStreamViewBinding getBinding() {
            return binding;
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view to the
         * parent itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutProductsLiveStreamViewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

}
