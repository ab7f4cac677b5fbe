/*
 * Shows goods search results as rows with an optional blurred main image, a keyword-highlighted
 * title, a sales count and a price line. keyword is replaced by setKeyword and read on each bind.
 * The price line shows the activity price when one is present and non-empty, and otherwise falls
 * back to the sell price with a different label colour. A null item returns without touching the
 * recycled row.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutSearchGoodsResultViewBinding;
import com.prilalin.library.data.ActivityPriceBean;
import com.prilalin.library.data.GoodsBean;
import com.prilalin.library.ext.StringExtKt;
import com.view.text.TextViewExKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class SearchGoodsResultAdapter extends BaseQuickAdapter<GoodsBean.GoodsData, SearchGoodsResultAdapter.VH> {
    public String keyword = "";

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int type) {
        // Mask 2 with a null binding makes VH inflate a new row from viewGroup.
        return new VH(viewGroup, null, 2, null);
    }

    public final void setKeyword(String key) {
        keyword = key;
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position, GoodsBean.GoodsData bean) {
        if (bean == null) {
            return;
        }
        // With 5 items only position 4 hides the divider; every other row re-shows it, because
        // rows are reused.
        if (position == getItems().size() - 1) {
            View viewLine = viewHolder.getBinding().viewLine;
            ViewVisibility.gone(viewLine);
        } else {
            View viewLine = viewHolder.getBinding().viewLine;
            ViewVisibility.show(viewLine);
        }
        LayoutSearchGoodsResultViewBinding binding = viewHolder.getBinding();
        // The image load is skipped when the main image is null or empty.
        if (bean.getMainImage() != null && bean.getMainImage().length() != 0) {
            ImageView imageView = binding.imageGoods;
            ImageLoadUtils.loadBlurImage(imageView, bean.getMainImage(), 8.0f, false, false);
        }
        TextView textView = binding.tvTitle;
        textView.setText(bean.getFullTitle());
        // 关键词高亮
        if (keyword.length() > 0) {
            TextViewExKt.setSpecificTextColor(textView, Color.parseColor("#E50000"), keyword);
        }
        binding.tvDyNumber.setText(StringExtKt.formatCount(bean.getSalesCount()) + "购买");
        // The activity price is used only when it is non-null and non-empty; the return stops
        // binding there, so the sell price line below is not drawn over it.
        if (bean.getActivityPrice() != null) {
            ActivityPriceBean activityPrice = bean.getActivityPrice();
            CharSequence price = activityPrice != null ? activityPrice.getPrice() : null;
            if (price != null && price.length() != 0) {
                // Both the label and the amount use color_FA6300, at sizes 12 and 14.
                SpanTextBuilder.of(binding.tvPrice).append("特惠价 ").size(12).color(getContext().getResources().getColor(R.color.color_FA6300)).append("¥" + (bean.getActivityPrice() != null ? bean.getActivityPrice().getPrice() : null)).size(14).color(getContext().getResources().getColor(R.color.color_FA6300)).show();
                return;
            }
        }
        // Fallback line: the label uses color_999999 while the amount keeps color_FA6300.
        SpanTextBuilder.of(binding.tvPrice).append("销售价 ").size(12).color(getContext().getResources().getColor(R.color.color_999999)).append("¥" + bean.getSellPrice()).size(14).color(getContext().getResources().getColor(R.color.color_FA6300)).show();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutSearchGoodsResultViewBinding binding;

        public VH(ViewGroup parent, LayoutSearchGoodsResultViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask selects inflating from parent over the passed binding.
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        private static LayoutSearchGoodsResultViewBinding inflateBinding(ViewGroup parent) {
            LayoutSearchGoodsResultViewBinding binding = LayoutSearchGoodsResultViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return binding;
        }

        public VH(ViewGroup parent, LayoutSearchGoodsResultViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutSearchGoodsResultViewBinding getBinding() {
            return this.binding;
        }
    }
}
