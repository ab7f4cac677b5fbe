/*
 * Shows WaitCommentBean items as product cards with a blurred cover, the full title, the SKU name
 * and the shop title. A null item returns before any view is touched. A non-null item overwrites
 * all four views, so recycled holders take on the new row completely.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutRemainBeEvaluatedViewBinding;
import com.prilalin.library.data.WaitCommentBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class RemainEvaluatedAdapter extends BaseQuickAdapter<WaitCommentBean, RemainEvaluatedAdapter.VH> {
    public RemainEvaluatedAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, WaitCommentBean item) {
        if (item == null) {
            return;
        }
        LayoutRemainBeEvaluatedViewBinding binding = holder.getBinding();
        ImageView imaGoods = binding.imaGoods;
        // The cover is blurred with radius 16 and both flags false, matching the other course and
        // recommendation adapters.
        ImageLoadUtils.loadBlurImage(imaGoods, item.getCoverImage(), 16.0f, false, false);
        binding.tvGoodsName.setText(item.getFullTitle());
        binding.tvGoodsSpec.setText(item.getSkuName());
        // The shop title goes in its own line below the SKU name; every text view is set on each
        // bind.
        binding.tvShopName.setText(item.getShopTitle());
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate its own layout from parent's context,
        // passing false so the inflater does not attach the view to parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutRemainBeEvaluatedViewBinding binding;

        public final LayoutRemainBeEvaluatedViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutRemainBeEvaluatedViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, LayoutRemainBeEvaluatedViewBinding layoutRemainBeEvaluatedViewBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? LayoutRemainBeEvaluatedViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutRemainBeEvaluatedViewBinding);
        }
    }
}
