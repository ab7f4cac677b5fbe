/*
 * Binds ranking rows. Each row shows its 1-based rank, with its own color for the top three, plus
 * an avatar, a nickname and a goal value whose format depends on the item's activity type.
 * onCreateViewHolder gets a fresh row binding through the VH default-arguments constructor.
 * onBindViewHolder fills that binding from the bean and still runs when the bean is null, leaving
 * name and number blank.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutCollectionRankingViewBinding;
import com.prilalin.library.data.ActivityRewardCenterRankItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TimeUtils;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils2;

/**
 * 榜单信息
 */
public final class CollectionRankingAdapter extends BaseQuickAdapter<ActivityRewardCenterRankItemBean, CollectionRankingAdapter.VH> {

    /**
     * 初始化
     */
    public CollectionRankingAdapter() {
        super();
    }

    /**
     * Holds the inflated row binding; its root view becomes the RecyclerView item view.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutCollectionRankingViewBinding binding;

        public VH(ViewGroup parent, LayoutCollectionRankingViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-arguments constructor: bit 2 of the mask means the binding is inflated from the parent
        public VH(ViewGroup parent, LayoutCollectionRankingViewBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 2 is set the binding argument is ignored and a new one is inflated with
            // attachToRoot false, because RecyclerView attaches item views itself.
            this(parent, ((defaultsMask & 2) != 0) ? LayoutCollectionRankingViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
        public final LayoutCollectionRankingViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(VH vh, int position, ActivityRewardCenterRankItemBean sampleBean) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        LayoutCollectionRankingViewBinding binding = vh.getBinding();
        // The rank comes from the adapter position, not the bean, so it follows list order:
        // position 0 shows "1" and position 9 shows "10".
        binding.tvRank.setText(String.valueOf(position + 1));

        // Every branch sets a color, so a recycled holder that once showed rank 1 goes back to
        // grey when it shows rank 4 or lower.
        switch (position + 1) {
            case 1:
                binding.tvRank.setTextColor(Color.parseColor("#FA6300"));
                break;
            case 2:
                binding.tvRank.setTextColor(Color.parseColor("#FF9500"));
                break;
            case 3:
                binding.tvRank.setTextColor(Color.parseColor("#FFB400"));
                break;
            default:
                binding.tvRank.setTextColor(Color.parseColor("#666666"));
                break;
        }

        ImageView imageHeader = binding.imageHeader;
        Intrinsics.checkNotNullExpressionValue(imageHeader, "imageHeader");
        // String.valueOf turns a null URL into the text "null", so the loader always receives a
        // non-null string.
        ImageLoadUtils.loadImage(imageHeader, String.valueOf(sampleBean != null ? sampleBean.getAvatarUrl() : null), false);

        binding.tvName.setText(sampleBean != null ? sampleBean.getNickname() : null);
        String activityType = sampleBean != null ? sampleBean.getActivityType() : null;
        // For a null bean, null type or unlisted type, tvNumber is left empty.
        binding.tvNumber.setText("");
        if (activityType != null) {
            switch (activityType) {
                case "INVITE":
                    // activityType is only non-null when the bean is, so sampleBean is safe to
                    // read here. A goal of 5 shows "5人" for INVITE, "5件" for BUY_QUANTITY and "¥5"
                    // for BUY_AMOUNT.
                    binding.tvNumber.setText(sampleBean.getGoal() + "人");
                    return;
                case "BUY_QUANTITY":
                    binding.tvNumber.setText(sampleBean.getGoal() + "件");
                    return;
                case "BUY_AMOUNT":
                    binding.tvNumber.setText("¥" + sampleBean.getGoal());
                    return;
                case "STUDY": {
                    TextView textView = binding.tvNumber;
                    // STUDY goals are parsed as an integer for the duration formatter, and a goal
                    // that does not parse formats as 0.
                    Integer goal = StringUtils2.toIntOrNull(sampleBean.getGoal());
                    textView.setText(TimeUtils.formatDuration(goal != null ? goal.intValue() : 0));
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public CollectionRankingAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 with a null binding makes VH inflate the row layout from the parent.
        return new CollectionRankingAdapter.VH(parent, null, 2, null);
    }
}
