/*
 * Binds review rows: avatar, nickname, content, creation time, and a like label whose text, left
 * icon and color depend on the upvote count and the bean's up flag. Holders inflate their layout
 * through the VH default-arguments constructor. Binding a null bean returns at once and touches no
 * view.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutColumnReviewBinding;
import com.prilalin.library.data.ReviewBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import com.prilalin.aobama.ktx.TextViewKt;

public final class ColumnReviewAdapter extends BaseQuickAdapter<ReviewBean, ColumnReviewAdapter.VH> {

    public ColumnReviewAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutColumnReviewBinding binding;

        public VH(ViewGroup parent, LayoutColumnReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutColumnReviewBinding getBinding() {
            return binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, LayoutColumnReviewBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 selects inflation from the parent's context with attachToRoot false, which
            // RecyclerView item views require.
            this(parent, ((defaultsMask & 2) != 0) ? LayoutColumnReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, ReviewBean bean) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        // Returning before any view is set means a recycled holder keeps the previous review's
        // content when handed a null bean.
        if (bean == null) return;
        LayoutColumnReviewBinding binding = vh.getBinding();
        ImageView imageHeader = binding.imageHeader;
        Intrinsics.checkNotNullExpressionValue(imageHeader, "imageHeader");
        ImageLoadUtils.loadImage(imageHeader, bean.getHeadImg(), false);
        binding.tvName.setText(bean.getNickname());
        binding.tvIntro.setContent(bean.getContent());
        binding.tvTime.setText(bean.getCreateTime());

        // A count of zero or below shows the word "赞" instead of a number, so 0 shows "赞" and 12
        // shows "12".
        if (bean.getUpvoteCnt() <= 0) {
            binding.tvLikeUp.setText("赞");
        } else {
            binding.tvLikeUp.setText(String.valueOf(bean.getUpvoteCnt()));
        }

        // Both branches set icon and text color, so a recycled row never carries the previous
        // review's liked look; colors are resolved through the adapter's context.
        if (bean.getUp()) {
            TextView tvLikeUp = binding.tvLikeUp;
            Intrinsics.checkNotNullExpressionValue(tvLikeUp, "tvLikeUp");
            TextViewKt.setDrawableLeft(tvLikeUp, R.drawable.icon_give_like_rr_yes);
            binding.tvLikeUp.setTextColor(getContext().getResources().getColor(R.color.color_FE594D));
        } else {
            TextView tvLikeUp = binding.tvLikeUp;
            Intrinsics.checkNotNullExpressionValue(tvLikeUp, "tvLikeUp");
            TextViewKt.setDrawableLeft(tvLikeUp, R.drawable.icon_give_like);
            binding.tvLikeUp.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
    @Override
    public ColumnReviewAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 with a null binding has VH inflate the review layout.
        return new ColumnReviewAdapter.VH(parent, null, 2, null);
    }
}
