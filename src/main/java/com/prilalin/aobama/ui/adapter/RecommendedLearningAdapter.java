/*
 * Binds DailyRecommendsBean items into recommendation cards with a blurred column image, the
 * column title and the chapter title beneath it. Every bind of a non-null item overwrites all
 * three views, so nothing from a previous row carries over on a recycled holder.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.ItemViewRecommendedLearningBinding;
import com.prilalin.library.data.DailyRecommendsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class RecommendedLearningAdapter extends BaseQuickAdapter<DailyRecommendsBean, RecommendedLearningAdapter.VH> {
    public RecommendedLearningAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, DailyRecommendsBean item) {
        if (item == null) {
            return;
        }
        ImageView imaGoods = holder.getBinding().imaGoods;
        // The blur radius of 16 and the two false flags are the same values that
        // RecentStudyAdapter and RemainEvaluatedAdapter pass, so these cards render their covers
        // alike.
        ImageLoadUtils.loadBlurImage(imaGoods, item.getColumnImg(), 16.0f, false, false);
        holder.getBinding().tvGoodsName.setText(item.getColumnTitle());
        // The chapter title fills the second text line under the column title.
        holder.getBinding().tvGoodsSubName.setText(item.getChapterTitle());
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate a fresh layout against parent without
        // attaching it; RecyclerView attaches the view later.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemViewRecommendedLearningBinding binding;

        public VH(ViewGroup parent, ItemViewRecommendedLearningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemViewRecommendedLearningBinding getBinding() {
            return this.binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, ItemViewRecommendedLearningBinding itemViewRecommendedLearningBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemViewRecommendedLearningBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemViewRecommendedLearningBinding);
        }
    }
}
