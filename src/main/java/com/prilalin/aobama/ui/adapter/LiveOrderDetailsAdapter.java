/*
 * Binds LiveViewOrderCreateBean entries to an order row showing avatar, nickname, creation time
 * and product title. Each text field maps a null item or null value to an empty string, so the
 * labels still appear. Holders come from VH, which inflates its binding when bit 2 of flags is
 * set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutItemLiveOrderViewBinding;
import com.prilalin.library.data.LiveViewOrderCreateBean;
import com.prilalin.library.ext.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class LiveOrderDetailsAdapter extends BaseQuickAdapter<LiveViewOrderCreateBean, LiveOrderDetailsAdapter.VH> {
    public LiveOrderDetailsAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, LiveViewOrderCreateBean item) {
        LayoutItemLiveOrderViewBinding binding = holder.getBinding();

        ImageView imageCover = binding.imageCover;
        // Unlike the text fields, a null URL is not replaced with an empty string; String.valueOf
        // turns it into "null".
        ImageLoadUtils.loadImage(imageCover, String.valueOf(item != null? item.getAvatarUrl():null),false);

        // The nickname, or "" when absent, is passed to StringExtKt.ellipsize with 8.
        binding.tvUserName.setText(StringExtKt.ellipsize(String.valueOf(item != null && item.getNickname() != null ? item.getNickname() : ""),8));
        // The time and product lines keep their labels when data is missing, so a null createTime
        // shows just "时间：".
        binding.tvTime.setText("时间：" + (item != null && item.getCreateTime() != null ? item.getCreateTime() : ""));
        binding.tvFullTitle.setText("商品：" + (item != null && item.getFullTitle() != null ? item.getFullTitle() : ""));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Flags value 2 makes VH inflate a new binding, so the null binding argument is not used.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutItemLiveOrderViewBinding binding;

        public VH(ViewGroup parent,LayoutItemLiveOrderViewBinding binding,int flags, DefaultConstructorMarker marker) {
            this(parent, (flags & 2) != 0 ? LayoutItemLiveOrderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutItemLiveOrderViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutItemLiveOrderViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
