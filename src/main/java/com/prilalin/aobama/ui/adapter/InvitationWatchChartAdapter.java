/*
 * Shows one row of a ranking list. Each row has the rank number, an avatar, a nickname cut down by
 * ellipsize with a limit of 5, and a score line on the right. The rank number is colored for ranks
 * 1 to 3 and grey for every other rank. The score's label and unit come from the type: 1 counts
 * invites, 2 counts minutes watched, 3 counts check-ins, and any other type, or null, hides the
 * score line.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutInvitationWatchChartViewBinding;
import com.prilalin.library.data.LiveViewRankBean;
import com.prilalin.library.ext.StringExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;

public final class InvitationWatchChartAdapter extends BaseQuickAdapter<LiveViewRankBean, InvitationWatchChartAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutInvitationWatchChartViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutInvitationWatchChartViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
            ));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutInvitationWatchChartViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutInvitationWatchChartViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable LiveViewRankBean bean) {
        LayoutInvitationWatchChartViewBinding binding = viewHolder.getBinding();
        // String.valueOf turns the rank into text, so a null bean shows the four characters null.
        binding.tvSorting.setText(String.valueOf(bean == null ? null : bean.getRank()));
        ImageView imageCover = binding.imageCover;
        ImageLoadUtils.loadImage(imageCover, String.valueOf(bean == null ? null : bean.getAvatarUrl()), false);
        binding.tvUserName.setText(StringExtKt.ellipsize(String.valueOf(bean == null ? null : bean.getNickname()), 5));
        String valueOf = String.valueOf(bean == null ? null : bean.getRank());
        // Branches on the rank string's hashCode, then confirms with equals. A one-character
        // string hashes to its char code, so "1", "2" and "3" give 49, 50 and 51. For example,
        // rank 2 becomes "2", hashes to 50, equals "2", and gets #FF4F2B.
        switch (valueOf.hashCode()) {
            case 49:
                if (valueOf.equals("1")) {
                    binding.tvSorting.setTextColor(Color.parseColor("#FD2B54"));
                    break;
                }
                // A different string that happens to share the hash falls back to the default
                // grey.
                binding.tvSorting.setTextColor(Color.parseColor("#999999"));
                break;
            case 50:
                if (valueOf.equals("2")) {
                    binding.tvSorting.setTextColor(Color.parseColor("#FF4F2B"));
                    break;
                }
                binding.tvSorting.setTextColor(Color.parseColor("#999999"));
                break;
            case 51:
                if (valueOf.equals("3")) {
                    binding.tvSorting.setTextColor(Color.parseColor("#FEA52C"));
                    break;
                }
                binding.tvSorting.setTextColor(Color.parseColor("#999999"));
                break;
            // Ranks 4 and up, multi-digit ranks and "null" are all shown in grey #999999.
            default:
                binding.tvSorting.setTextColor(Color.parseColor("#999999"));
                break;
        }
        TextView tvRightContent = binding.tvRightContent;
        // The score line is shown first so that a recycled row, hidden for an earlier item,
        // reappears; only the final else hides it again.
        ViewVisibility.show(tvRightContent);
        Integer type = bean == null ? null : bean.getType();
        // type is a boxed Integer, so it is checked for null before intValue.
        if (type != null && type.intValue() == 1) {
            binding.tvRightContent.setText(
                    "已邀 " + (bean == null ? null : Integer.valueOf(bean.getScore()))
                            + " 人"
            );
        } else if (type != null && type.intValue() == 2) {
            // For example, type 2 with score 45 gives 累计观看 45 分钟.
            binding.tvRightContent.setText(
                    "累计观看 " + (bean == null ? null : Integer.valueOf(bean.getScore()))
                            + " 分钟"
            );
        } else if (type != null && type.intValue() == 3) {
            binding.tvRightContent.setText(
                    "累计签到 " + (bean == null ? null : Integer.valueOf(bean.getScore()))
                            + " 次"
            );
        } else {
            // Any type other than 1, 2 or 3, or a null type, hides the right-hand text.
            TextView tvRightContent2 = binding.tvRightContent;
            ViewVisibility.hide(tvRightContent2);
        }
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }
}
