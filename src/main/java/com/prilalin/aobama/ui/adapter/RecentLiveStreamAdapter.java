/*
 * Binds LiveItemBean entries into live-stream cards showing a cover, reservation count, teacher,
 * title, day, a status badge and an action button. onBindViewHolder first settles the cover image,
 * then hides the badge and lets the status code choose the card background and badge. It finishes
 * by picking the button's text and colours. For a status-1 item these come from the live status;
 * otherwise they come from the user's reservation status.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.ItemViewRecentLiveTreamBinding;
import com.prilalin.library.data.LiveItemBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import kotlin.text.StringsKt;
import unnamed.ViewVisibility;

public final class RecentLiveStreamAdapter extends BaseQuickAdapter<LiveItemBean, RecentLiveStreamAdapter.VH> {
    public RecentLiveStreamAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, LiveItemBean item) {
        if (item == null) {
            return;
        }
        if (item.getCoverImage() == null || item.getCoverImage().length() == 0) {
            holder.getBinding().imageGoods.setImageResource(R.mipmap.ic_logo_foreground);
        } else {
            String coverImage = item.getCoverImage();
            if (coverImage == null || !StringsKt.startsWith(coverImage, "https", false)) {
                holder.getBinding().imageGoods.setImageResource(R.mipmap.ic_logo_foreground);
            } else {
                ImageView imageGoods = holder.getBinding().imageGoods;
                ImageLoadUtils.loadImage(imageGoods, String.valueOf(item.getCoverImage()), false);
            }
        }
        holder.getBinding().tvReservationNumber.setText(item.getReserveShow());
        holder.getBinding().tvName.setText(item.getTeacher());
        holder.getBinding().tvLiveTitle.setText(item.getTitle());
        // String.valueOf turns the day into text whatever type getDay returns.
        holder.getBinding().tvLiveStatus.setText(String.valueOf(item.getDay()));
        ImageView tvLiveStatusGif = holder.getBinding().tvLiveStatusGif;
        // The badge is hidden first, so status 0 and any unlisted status leave it invisible, even
        // on a holder recycled from a live row.
        ViewVisibility.invisible(tvLiveStatusGif);
        int status = item.getStatus();
        // Status 0 sets the pending background and keeps the badge hidden. Status 1 shows the
        // badge and loads an animated image from a fixed remote address into it. Statuses 2 and 3
        // show local badge drawables over their own backgrounds. Any other value changes neither
        // the background nor the badge.
        if (status == 0) {
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.img_bg_tab_pending_live_broadcast);
        } else if (status == 1) {
            ImageView tvLiveStatusGif2 = holder.getBinding().tvLiveStatusGif;
            ViewVisibility.visible(tvLiveStatusGif2);
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.img_bg_tab_live);
            ImageView liveGif = holder.getBinding().tvLiveStatusGif;
            ImageLoadUtils.loadImage(liveGif, "https://media.example/c5df8202412231505051991.gif", false);
        } else if (status == 2) {
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.img_bg_tab_live_end);
            ImageView tvLiveStatusGif3 = holder.getBinding().tvLiveStatusGif;
            ViewVisibility.visible(tvLiveStatusGif3);
            holder.getBinding().tvLiveStatusGif.setImageResource(R.drawable.ic_ended);
        } else if (status == 3) {
            holder.getBinding().mLinear.setBackgroundResource(R.drawable.img_bg_tab_live_play_back);
            ImageView tvLiveStatusGif4 = holder.getBinding().tvLiveStatusGif;
            ViewVisibility.visible(tvLiveStatusGif4);
            holder.getBinding().tvLiveStatusGif.setImageResource(R.drawable.ic_replayable_small);
        }
        // A status-1 row always gets the entry label in the filled style and then returns early.
        // The user's reservation status is therefore never consulted while a stream is live.
        if (item.getStatus() == 1) {
            holder.getBinding().butMakeAppointment.setBackgroundResource(R.drawable.shape_rounded_0d62fe_15_bg);
            holder.getBinding().butMakeAppointment.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
            holder.getBinding().butMakeAppointment.setText("进入");
            return;
        }
        // For rows that are not live, userStatus 0 gives the reservable label with the filled
        // background and white text. userStatus 1 gives the reserved label with the ededed
        // background and grey text. Any other value sets nothing on the button.
        int userStatus = item.getUserStatus();
        if (userStatus == 0) {
            holder.getBinding().butMakeAppointment.setText("预约");
            holder.getBinding().butMakeAppointment.setBackgroundResource(R.drawable.shape_rounded_0d62fe_15_bg);
            holder.getBinding().butMakeAppointment.setTextColor(getContext().getResources().getColor(R.color.color_FFFFFF));
        } else if (userStatus == 1) {
            holder.getBinding().butMakeAppointment.setText("已预约");
            holder.getBinding().butMakeAppointment.setBackgroundResource(R.drawable.shape_rounded_ededed_15_bg);
            holder.getBinding().butMakeAppointment.setTextColor(getContext().getResources().getColor(R.color.color_ff999999));
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate its own layout from the parent's context.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemViewRecentLiveTreamBinding binding;

        public final ItemViewRecentLiveTreamBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, ItemViewRecentLiveTreamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of the mask is set
        public VH(ViewGroup viewGroup, ItemViewRecentLiveTreamBinding itemViewRecentLiveTreamBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemViewRecentLiveTreamBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemViewRecentLiveTreamBinding);
        }
    }
}
