/*
 * Shows one row per mic-seat entry in a RecyclerView list. onCreateViewHolder builds a VH, which
 * inflates the item layout binding, and onBindViewHolder copies the avatar, nickname, mic start
 * time, duration, grade and VIP code from the LiveMicSeatBean into that binding. Every view is set
 * on each bind, so a recycled row carries nothing over from its previous entry.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutConnectedUserItemViewBinding;
import com.prilalin.library.data.LiveMicSeatBean;

import unnamed.HtmlUtils;
import unnamed.ImageLoadUtils;
import unnamed.LiveRoomBridge;
import unnamed.StringUtils2;
import unnamed.ViewVisibility;

public final class ConnectedUserAdapter extends BaseQuickAdapter<LiveMicSeatBean, ConnectedUserAdapter.VH> {

    public ConnectedUserAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable LiveMicSeatBean bean) {
        LayoutConnectedUserItemViewBinding binding = holder.getBinding();
        // A null bean or a null avatar URL loads an empty string, so null is never passed to the
        // loader.
        ImageLoadUtils.loadImage(
                binding.imageHeader,
                bean == null || bean.getAvatarUrl() == null ? "" : bean.getAvatarUrl(), false);
        // The nickname, or an empty string, is cut by HtmlUtils.truncate with a limit of 5.
        binding.tvName.setText(HtmlUtils.truncate(bean == null || bean.getNickname() == null ? "" : bean.getNickname(), 5));
        binding.tvDurationConnection.setText((bean != null ? bean.getMicStartTime() : null) + "开始");
        binding.tvDuration.setText(bean != null ? bean.getMicDurationShow() : null);
        binding.tvLevel.setText("Lv." + (bean != null ? bean.getGradeClass() : null));
        // The grade is converted with StringUtils2.toIntegerOrNull. A null bean, a null grade or a
        // failed conversion leaves level null, which hides the badge. A number picks its
        // background from LiveRoomBridge. Both branches set visibility, so a reused row never
        // keeps an old badge.
        Integer level = bean != null && bean.getGradeClass() != null ? StringUtils2.toIntegerOrNull(bean.getGradeClass()) : null;
        if (level != null) {
            ViewVisibility.show(binding.tvLevel);
            binding.tvLevel.setBackgroundResource(LiveRoomBridge.INSTANCE.getIdentityBackgroundRes(level));
        } else {
            ViewVisibility.hide(binding.tvLevel);
        }
        // The VIP icon is set on every bind, with null passed when there is no bean.
        LiveRoomBridge.INSTANCE.setVipIdentityIcon(binding.tvMembership, bean != null ? bean.getLeverCode() : null);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutConnectedUserItemViewBinding binding;

        public VH(ViewGroup parent) {
            this(parent, LayoutConnectedUserItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutConnectedUserItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutConnectedUserItemViewBinding getBinding() {
            return binding;
        }

    }

}
