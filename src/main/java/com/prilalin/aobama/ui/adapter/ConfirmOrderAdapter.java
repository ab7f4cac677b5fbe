/*
 * Binds order-confirmation rows. Each goods row shows image, title, price, quantity and spec, and
 * holds a nested vertical list of gift rows drawn by ConfirmOrderChildAdapter. The parent row
 * hides the gift tag, while each child row shows it and only the first child row shows a top
 * divider. Both adapters inflate through their VH default-arguments constructors, and every parent
 * bind makes a fresh child adapter that receives gifts only when the list is non-empty.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutConfirmOrderChildItemViewBinding;
import com.prilalin.aobama.databinding.LayoutConfirmOrderItemBinding;
import com.prilalin.aobama.widget.SpacesItemDecoration;
import com.prilalin.library.data.SureOrderGoodsBean;
import com.prilalin.library.data.SureOrderGoodsGiftBean;

import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ViewVisibility;

/**
 * 确认支付
 */
public final class ConfirmOrderAdapter extends BaseQuickAdapter<SureOrderGoodsBean, ConfirmOrderAdapter.VH> {

    public ConfirmOrderAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutConfirmOrderItemBinding binding;

        public VH(ViewGroup parent, LayoutConfirmOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutConfirmOrderItemBinding getBinding() {
            return binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, LayoutConfirmOrderItemBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 selects inflation from the parent with attachToRoot false.
            this(parent, ((defaultsMask & 2) != 0) ? LayoutConfirmOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, SureOrderGoodsBean bean) {
        LayoutConfirmOrderItemBinding binding = vh.getBinding();
        TextView goodsIsGive = binding.goodsIsGive;
        Intrinsics.checkNotNullExpressionValue(goodsIsGive, "goodsIsGive");
        // The gift tag is hidden before the null check, so even a null bean leaves a recycled
        // row's tag hidden.
        ViewVisibility.gone(goodsIsGive);
        if (bean == null) return;
        ImageView goodsImage = binding.goodsImage;
        Intrinsics.checkNotNullExpressionValue(goodsImage, "goodsImage");
        ImageLoadUtils.loadBlurImage(goodsImage, bean.getCoverImage(), 8.0f, false, false);

        binding.goodsName.setText(bean.getFullTitle());
        // Price and quantity take fixed prefixes: sell price 9.9 shows "¥ 9.9" and quantity 2
        // shows "x2".
        binding.goodsPrice.setText("¥ " + bean.getSellPrice());
        binding.goodsNumber.setText("x" + bean.getQuantity());
        binding.goodsSpec.setText(bean.getSkuName());

        RecyclerView recyclerView = binding.mRecyclerView;
        Intrinsics.checkNotNull(recyclerView);
        // The inner list is set to a vertical linear layout on every bind.
        RecyclerViewUtilsKt.setupLinearLayout(recyclerView, RecyclerView.VERTICAL);
        // A 15-spacing decoration is added only when the inner list has none, which happens on the
        // holder's first bind.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecoration(new SpacesItemDecoration(15, false));
        } else {
            recyclerView.addItemDecoration(new SpacesItemDecoration(15, false));
        }

        // The previous child adapter is replaced here; when gifts are null or empty, the new one
        // is never given a list.
        ConfirmOrderChildAdapter confirmOrderChildAdapter = new ConfirmOrderChildAdapter();
        recyclerView.setAdapter(confirmOrderChildAdapter);

        Collection<?> gifts = bean.getGifts();
        if (!(gifts == null || gifts.isEmpty())) {
            confirmOrderChildAdapter.submitList(bean.getGifts());
        }
    }
    @Override
    public ConfirmOrderAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ConfirmOrderAdapter.VH(parent, null, 2, null);
    }

    /**
     * Draws the gift rows inside one goods row, using the same field layout as the parent but with
     * payable amount as the price.
     */
    public static final class ConfirmOrderChildAdapter extends BaseQuickAdapter<SureOrderGoodsGiftBean, ConfirmOrderChildAdapter.VH> {

        public ConfirmOrderChildAdapter() {
            super();
        }

        public static final class VH extends RecyclerView.ViewHolder {
            public final LayoutConfirmOrderChildItemViewBinding binding;

            public VH(ViewGroup parent, LayoutConfirmOrderChildItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public final LayoutConfirmOrderChildItemViewBinding getBinding() {
                return binding;
            }

            // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
            public VH(ViewGroup parent, LayoutConfirmOrderChildItemViewBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
                // Bit 2 inflates the gift row layout from the parent with attachToRoot false.
                this(parent, ((defaultsMask & 2) != 0) ? LayoutConfirmOrderChildItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
            }
        }

        @Override
        public void onBindViewHolder(VH vh, int position, SureOrderGoodsGiftBean bean) {
            Intrinsics.checkNotNullParameter(vh, "holder");

            LayoutConfirmOrderChildItemViewBinding binding = vh.getBinding();

            // Only the first gift row shows the top divider, so a block of three gifts gets one
            // line above the first and none between the rest.
            if (position == 0) {
                View mPartingLineTop = binding.mPartingLineTop;
                Intrinsics.checkNotNullExpressionValue(mPartingLineTop, "mPartingLineTop");
                ViewVisibility.visible(mPartingLineTop);
            } else {
                View mPartingLineTop = binding.mPartingLineTop;
                Intrinsics.checkNotNullExpressionValue(mPartingLineTop, "mPartingLineTop");
                ViewVisibility.gone(mPartingLineTop);
            }

            TextView goodsIsGive = binding.goodsIsGive;
            Intrinsics.checkNotNullExpressionValue(goodsIsGive, "goodsIsGive");
            // The gift tag is shown before the null check, so a null gift bean still shows the tag
            // but no other fields.
            ViewVisibility.visible(goodsIsGive);

            if (bean == null) return;
            ImageView goodsImage = binding.goodsImage;
            Intrinsics.checkNotNullExpressionValue(goodsImage, "goodsImage");
            ImageLoadUtils.loadBlurImage(goodsImage, bean.getCoverImage(), 8.0f, false, false);

            binding.goodsName.setText(bean.getFullTitle());

            // A null or empty payable amount shows "¥ 0.00"; "12.50" shows "¥ 12.50".
            if (bean.getPayableAmount() == null || bean.getPayableAmount().length() == 0) {
                binding.goodsPrice.setText("¥ 0.00");
            } else {
                binding.goodsPrice.setText("¥ " + bean.getPayableAmount());
            }

            binding.goodsNumber.setText("x" + bean.getQuantity());
            binding.goodsSpec.setText(bean.getSkuName());
        }

        @Override
        public ConfirmOrderChildAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Null binding with mask 2 makes the child VH inflate its own layout.
            return new ConfirmOrderChildAdapter.VH(parent, null, 2, null);
        }
    }
}
