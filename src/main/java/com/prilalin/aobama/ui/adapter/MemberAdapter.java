/*
 * Binds membership plan cards sized three to a screen width. Each card shows a plan's title, daily
 * price, sell price, struck-through original price and an optional gift tag. The premium flag,
 * fixed at construction, picks one of two sets of backgrounds and text colours. Each item's
 * isSelect flag picks the selected or unselected colours and sets the activated state. Every bind
 * sets width, top margin, texts, backgrounds and colours afresh, so a recycled card carries
 * nothing over from its previous item.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutMemberItemViewBinding;
import com.prilalin.library.data.VipGiftsBean;
import com.prilalin.library.data.VipGoodsBean;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenUtils;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class MemberAdapter extends BaseQuickAdapter<VipGoodsBean, MemberAdapter.VH> {
    /**
     * Chooses the colour scheme for every card and cannot change after construction.
     */
    public final boolean premium;

    public MemberAdapter() {
        // Mask 1 makes the three-argument constructor ignore the false passed here, so an adapter
        // built with no arguments has premium set to true.
        this(false, 1, null);
    }

    public MemberAdapter(boolean premium) {
        super();
        this.premium = premium;
    }

    // Falls back to premium = true when bit 1 of the mask is set
    public MemberAdapter(boolean premium, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : premium);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, VipGoodsBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) return;

        View mLinear = holder.getBinding().mLinear;
        int screenWidth = ScreenUtils.getScreenWidth(mLinear.getContext());
        ViewGroup.LayoutParams layoutParams = mLinear.getLayoutParams();
        // Three cards share the screen width minus 54 dp. With a 1080 px screen and dp2px(54)
        // returning 162, each card is (1080 - 162) / 3 = 306 px, and integer division drops any
        // remainder.
        layoutParams.width = (screenWidth - DensityUtils.dp2px(54)) / 3;
        mLinear.setLayoutParams(layoutParams);

        // The first card gets a 15 dp top margin and every later one 12 dp. The margin is set on
        // every bind so a reused view never keeps the wrong one.
        if (position == 0) {
            ViewVisibility.setTopMargin(mLinear, DensityUtils.dp2px(15));
        } else {
            ViewVisibility.setTopMargin(mLinear, DensityUtils.dp2px(12));
        }

        holder.getBinding().tvBottomPrice.setText("每天仅需" + item.getDailyPrice() + "元");
        holder.getBinding().tvMembershipYears.setText(item.getShortTitle());

        if (premium) {
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.select_member_ff5911_bg);
            holder.getBinding().tvBottomPrice.setBackgroundResource(R.drawable.select_member_bottom_tag_bg);
            holder.getBinding().tvTopTag.setBackgroundResource(R.drawable.shape_rounded_member_12_bg);
        } else {
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.select_member_f5a473_bg);
            holder.getBinding().tvBottomPrice.setBackgroundResource(R.drawable.select_member_bottom_mvip_bg);
            holder.getBinding().tvTopTag.setBackgroundResource(R.drawable.shape_rounded_ff9e27_member_12_bg);
        }

        // The activated state mirrors isSelect on both the card and its bottom label, so any
        // state-list drawable set above can follow the selection.
        holder.getBinding().mLinear.setActivated(item.isSelect());
        holder.getBinding().tvBottomPrice.setActivated(item.isSelect());

        // A null or empty gift list makes the tag invisible, which keeps its space. Otherwise the
        // tag shows only the first gift's full title.
        if (item.getGifts() == null || ((Collection<?>) item.getGifts()).isEmpty()) {
            TextView tvTopTag = holder.getBinding().tvTopTag;
            Intrinsics.checkNotNullExpressionValue(tvTopTag, "tvTopTag");
            ViewVisibility.setInvisible(tvTopTag);
        } else {
            TextView tvTopTag = holder.getBinding().tvTopTag;
            Intrinsics.checkNotNullExpressionValue(tvTopTag, "tvTopTag");
            ViewVisibility.setVisible(tvTopTag);
            holder.getBinding().tvTopTag.setText("送" + ((VipGiftsBean) item.getGifts().get(0)).getFullTitle());
        }

        // Four colour sets cover selected or not and premium or not. The premium scheme reads
        // colour resources, while the other scheme parses fixed hex strings.
        if (item.isSelect()) {
            if (premium) {
                holder.getBinding().tvBottomPrice.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
                holder.getBinding().tvMembershipYears.setTextColor(getContext().getResources().getColor(R.color.color_A05600));
                holder.getBinding().tvOriginalPrice.setTextColor(getContext().getResources().getColor(R.color.color_BA833D));
                holder.getBinding().tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_804E11));
            } else {
                holder.getBinding().tvBottomPrice.setTextColor(Color.parseColor("#ffffff"));
                holder.getBinding().tvMembershipYears.setTextColor(Color.parseColor("#B93307"));
                holder.getBinding().tvOriginalPrice.setTextColor(Color.parseColor("#BA5C3D"));
                holder.getBinding().tvPrice.setTextColor(Color.parseColor("#FE594D"));
            }
        } else {
            if (premium) {
                holder.getBinding().tvBottomPrice.setTextColor(getContext().getResources().getColor(R.color.color_A05600));
                holder.getBinding().tvMembershipYears.setTextColor(getContext().getResources().getColor(R.color.color_222222));
                holder.getBinding().tvOriginalPrice.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                holder.getBinding().tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_222222));
            } else {
                holder.getBinding().tvBottomPrice.setTextColor(Color.parseColor("#A05600"));
                holder.getBinding().tvMembershipYears.setTextColor(Color.parseColor("#222222"));
                holder.getBinding().tvOriginalPrice.setTextColor(Color.parseColor("#666666"));
                holder.getBinding().tvPrice.setTextColor(Color.parseColor("#222222"));
            }
        }

        // The currency sign and the sell price go in as separate segments, each followed by its
        // own size call, 16 and 36.
        SpanTextBuilder.of(holder.getBinding().tvPrice)
                .append("¥")
                .size(16)
                .append(item.getSellPrice())
                .size(36)
                .build();

        // The original price is a single segment made of a prefix and the amount, then struck
        // through.
        SpanTextBuilder.of(holder.getBinding().tvOriginalPrice)
                .append("原价¥" + item.getOriginalPrice())
                .strikeThrough()
                .build();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 with a null binding makes VH inflate a new card layout. viewType is not read.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutMemberItemViewBinding binding;

        public VH(ViewGroup parent, LayoutMemberItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final LayoutMemberItemViewBinding getBinding() {
            return binding;
        }

        // Inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutMemberItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? LayoutMemberItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
