/*
 * Binds leaderboard rows from PersonalRankItemBean. Ranks 1, 2 and 3 get a medal image, a
 * headdress image and a colored card. Every other rank, including a null rank or a null bean,
 * shows the rank as text on a transparent card. The avatar loads through ImageLoadUtils with a
 * fixed fallback address when the bean has none, the num value fills the organization text, and a
 * missing or blank nickname is replaced by a fixed display name. Each rank branch sets the
 * visibility of imgRank, imgHeaddress and tvRank and the card color, so a recycled row never keeps
 * another rank's look.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.PersonalRankItemBean;
import com.prilalin.sports.watch.databinding.LayoutListRankingsViewBinding;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ListRankingsAdapter extends BaseQuickAdapter<PersonalRankItemBean, ListRankingsAdapter.VH> {

    public ListRankingsAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, PersonalRankItemBean bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LayoutListRankingsViewBinding binding = holder.getBinding();
        // The ternary makes rank an Integer that can be null, and the null check before each
        // comparison keeps the unboxing in rank==1 from throwing.
        Integer rank = bean!=null ? bean.getRank() : null;
        // The first three places differ only in their drawables and card color. For example, rank
        // 2 shows ic_ranking_two and ic_leaderboard_second_place on the second color.
        if (rank != null && rank==1){
            binding.imgRank.setVisibility(View.VISIBLE);
            binding.imgHeaddress.setVisibility(View.VISIBLE);
            binding.imgRank.setImageResource(R.drawable.ic_ranking_one);
            binding.imgHeaddress.setImageResource(R.drawable.ic_leaderboard_champion);
            binding.tvRank.setVisibility(View.GONE);
            binding.mCardView.setCardBackgroundColor(Color.parseColor("#FFBC3C"));
        }else if (rank != null && rank==2){
            binding.imgRank.setVisibility(View.VISIBLE);
            binding.imgHeaddress.setVisibility(View.VISIBLE);
            binding.imgRank.setImageResource(R.drawable.ic_ranking_two);
            binding.imgHeaddress.setImageResource(R.drawable.ic_leaderboard_second_place);
            binding.tvRank.setVisibility(View.GONE);
            binding.mCardView.setCardBackgroundColor(Color.parseColor("#A9C9E5"));
        }else if (rank != null && rank==3){
            binding.imgRank.setVisibility(View.VISIBLE);
            binding.imgHeaddress.setVisibility(View.VISIBLE);
            binding.imgRank.setImageResource(R.drawable.ic_ranking_three);
            binding.imgHeaddress.setImageResource(R.drawable.ic_leaderboard_third_place);
            binding.tvRank.setVisibility(View.GONE);
            binding.mCardView.setCardBackgroundColor(Color.parseColor("#E79151"));
        }else{
            // Any rank outside 1 to 3 lands here, and String.valueOf turns rank 7 into "7". Hiding
            // both images is needed because a recycled holder may have shown a medal.
            binding.imgRank.setVisibility(View.GONE);
            binding.imgHeaddress.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setText(String.valueOf(bean!=null ? bean.getRank() : null));
            // A fully transparent color clears the top-three background left on a recycled holder.
            binding.mCardView.setCardBackgroundColor(Color.parseColor("#00000000"));
        }
        ImageView imgHearView = binding.imgHearView;
        Intrinsics.checkNotNullExpressionValue(imgHearView, "imgHearView");
        String avatar = bean!=null ? bean.getAvatar() : null;
        // When getAvatar returns null the fixed default image is loaded instead. An empty string
        // is not replaced and is passed on unchanged.
        ImageLoadUtils.loadSimpleImage(imgHearView, avatar != null ? avatar : "https://static.example/default_avatar.png");
        // The num value, not a separate organization field, fills tvOrganization.
        binding.tvOrganization.setText(bean!=null ? bean.getNum() : null);
        // A null bean, a null nickname, or a nickname that trims to an empty string all get
        // the fixed fallback name.
        if (bean==null || bean.getNickname() == null || StringsKt.trim(bean.getNickname()).toString().length() ==0){
            binding.tvName.setText("健康用户");
        }else{
            binding.tvName.setText(bean!=null ? bean.getNickname() : null);
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutListRankingsViewBinding binding;

        public VH(ViewGroup parent, LayoutListRankingsViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutListRankingsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutListRankingsViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutListRankingsViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
