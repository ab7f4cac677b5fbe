/*
 * Shows one live-view ranking row per LiveViewRankBean: avatar, shortened nickname, accumulated
 * watch minutes and a badge for team users. Null items and null fields fall back to empty strings
 * through Objects.toString, so every row is still bound and its views are reset.
 */
package com.prilalin.aobama.ui.adapter;

import java.util.Objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutItemOnLineDetailsViewBinding;
import com.prilalin.library.data.LiveViewRankBean;
import com.prilalin.library.ext.StringExtKt;

import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;

public final class OnlineDetailsAdapter extends BaseQuickAdapter<LiveViewRankBean, OnlineDetailsAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, LiveViewRankBean item) {
        LayoutItemOnLineDetailsViewBinding binding = holder.getBinding();

        ImageView imageCover = binding.imageCover;
        // Objects.toString(x, "") turns a null avatar URL, nickname or score into "". A null item
        // therefore loads "" and shows "累计观看  分钟".
        ImageLoadUtils.loadImage(imageCover, Objects.toString(item == null ? null : item.getAvatarUrl(), ""), false);
        // The nickname goes through StringExtKt.ellipsize with a limit of 5.
        binding.tvUserName.setText(StringExtKt.ellipsize(Objects.toString(item == null ? null : item.getNickname(), ""), 5));
        // A score of 42 gives "累计观看 42 分钟" (total watched 42 minutes).
        binding.tvRightContent.setText("累计观看 " + Objects.toString(item == null ? null : item.getScore(), "") + " 分钟");
        // The badge shows only for a non-null team user; both branches set it because rows are
        // recycled.
        if (item != null && item.isTeamUser()) {
            ImageView imgGongXue = binding.imgGongXue;
            ViewVisibility.show(imgGongXue);

        } else {
            ImageView imgGongXue = binding.imgGongXue;
            ViewVisibility.hide(imgGongXue);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutItemOnLineDetailsViewBinding binding;

        public final LayoutItemOnLineDetailsViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent) {
            this(parent, LayoutItemOnLineDetailsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutItemOnLineDetailsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
