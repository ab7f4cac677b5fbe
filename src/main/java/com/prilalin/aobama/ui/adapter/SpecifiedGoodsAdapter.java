/*
 * Binds reward-center goods into rows that show a main image, a full title and a price with a
 * currency sign in front. onCreateViewHolder inflates the row through VH, and onBindViewHolder
 * fills it. Every field is read through a null check on the item, so a null item still binds and
 * writes placeholder values instead of skipping the row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutSpecifiedGoodsItemViewBinding;
import com.prilalin.library.data.ActivityRewardCenterGetGoodsListByActivityIdItemBean;
import com.prilalin.library.widget.RoundImageCustomView;

import unnamed.ImageLoadUtils;

public final class SpecifiedGoodsAdapter extends BaseQuickAdapter<ActivityRewardCenterGetGoodsListByActivityIdItemBean, SpecifiedGoodsAdapter.VH> {
    public SpecifiedGoodsAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ActivityRewardCenterGetGoodsListByActivityIdItemBean data) {
        LayoutSpecifiedGoodsItemViewBinding binding = holder.getBinding();
        RoundImageCustomView imgHeader = binding.imgHeader;
        // String.valueOf turns a null item or a null image into the four-character text "null",
        // and that text is what loadImage receives. The final false is passed through unchanged.
        ImageLoadUtils.loadImage(imgHeader, String.valueOf(data != null ? data.getMainImage() : null), false);
        binding.tvTitle.setText(data != null ? data.getFullTitle() : null);
        // String concatenation renders the price through its string form, whatever its type, so no
        // number formatting is applied here.
        binding.tvPrice.setText("¥" + (data != null ? data.getSellPrice() : null));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Keeps the generated binding so the bind step reaches imgHeader, tvTitle and tvPrice without
     * lookups by id.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSpecifiedGoodsItemViewBinding binding;

        public final LayoutSpecifiedGoodsItemViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutSpecifiedGoodsItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout for the given parent
        public VH(ViewGroup parent) {
            this(parent, LayoutSpecifiedGoodsItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
