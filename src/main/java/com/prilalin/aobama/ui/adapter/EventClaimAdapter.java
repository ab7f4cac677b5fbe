/*
 * Binds reward goods rows from ActivityRewardCenterGetRewardGoodsInfoItemBean: a selection mark,
 * main image, goods name, SKU name and quantity. onCreateViewHolder inflates each row through VH's
 * mask constructor. onBindViewHolder does not return on a null item; it writes fallbacks into
 * every view instead.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutEventClaimItemViewBinding;
import com.prilalin.library.data.ActivityRewardCenterGetRewardGoodsInfoItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class EventClaimAdapter extends BaseQuickAdapter<ActivityRewardCenterGetRewardGoodsInfoItemBean, EventClaimAdapter.VH> {

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable ActivityRewardCenterGetRewardGoodsInfoItemBean data) {
        LayoutEventClaimItemViewBinding binding = holder.getBinding();
        // The selection mark is active only for a non-null item whose isChoose() is true.
        binding.imgSelect.setActivated(data!=null && data.isChoose());

        // String.valueOf turns a null item or missing image into the text "null", so the loader
        // always receives a non-null string.
        ImageLoadUtils.loadImage(binding.imgHeader,String.valueOf(data != null ? data.getMainImage() : null),false);
        binding.tvTitle.setText(data != null ? data.getGoodsName() : null);
        // String concatenation prints null as text, so a null item shows "规格:null"; likewise a
        // quantity of 3 shows "*3" on the next line.
        binding.tvSku.setText("规格:"+ (data != null ? data.getSkuName() : null));
        binding.tvSkuNumber.setText("*" + (data != null ? data.getQuantity() : null));
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate the binding from parent and ignore the null argument.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutEventClaimItemViewBinding binding;

        public VH(@NotNull ViewGroup parent, @NotNull LayoutEventClaimItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent, LayoutEventClaimItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutEventClaimItemViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        @NotNull
        public final LayoutEventClaimItemViewBinding getBinding() {
            return this.binding;
        }
    }
}
