/*
 * Shows one invite record per row: avatar, nickname, masked phone number and task time. Every
 * field is read through a null check on the record, so a null record binds to an empty avatar
 * request and blank text. The phone is shown only after maskDigits hides its digits.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutInvitationParticpationViewBinding;
import com.prilalin.library.data.ActivityRewardCenterRecordInvitePage;
import com.prilalin.library.ext.StringExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoadUtils;

public final class InvitationParticipationAdapter extends BaseQuickAdapter<ActivityRewardCenterRecordInvitePage, InvitationParticipationAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutInvitationParticpationViewBinding binding;
        public VH(@NonNull ViewGroup parent) {this(parent, LayoutInvitationParticpationViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));}
        public VH(@NonNull ViewGroup parent, @NonNull LayoutInvitationParticpationViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutInvitationParticpationViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable ActivityRewardCenterRecordInvitePage bean) {
        LayoutInvitationParticpationViewBinding binding = viewHolder.getBinding();
        ImageView imgCover = binding.imgCover;
        String commAvatarUrl = bean == null ? null : bean.getCommAvatarUrl();
        // A null avatar URL is passed to the loader as an empty string instead of null.
        ImageLoadUtils.loadSimpleImage(imgCover, commAvatarUrl == null ? "" : commAvatarUrl);
        TextView tvName = binding.tvName;
        tvName.setText(bean == null ? null : bean.getCommNickname());
        TextView tvPhone = binding.tvPhone;
        String commPhone = bean == null ? null : bean.getCommPhone();
        // A phone number is masked only when present; a null phone leaves the field blank rather
        // than showing raw digits.
        tvPhone.setText(commPhone != null ? StringExtKt.maskDigits(commPhone) : null);
        // The task time is shown as the string the record returns, with no formatting.
        binding.tvStartTime.setText(bean == null ? null : bean.getTaskTime());
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }
}
