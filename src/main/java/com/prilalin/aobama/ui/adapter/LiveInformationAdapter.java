/*
 * Binds LiveViewPlanItemBean entries to a live preview cell with cover, title, a play-time line
 * built from day and time, reservation text and an optional series title. The series title view is
 * shown only when the item has a non-empty series name, and then gets an image tag through
 * TextViewExKt.addTag. Holders come from VH, which inflates its binding when bit 2 of flags is
 * set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLiveInformationItemViewBinding;
import com.prilalin.library.data.LiveViewPlanItemBean;
import com.prilalin.library.widget.RoundImageCustomView;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

/**
 * 直播预告信息
 */
public final class LiveInformationAdapter extends BaseQuickAdapter<LiveViewPlanItemBean, LiveInformationAdapter.VH> {
    public LiveInformationAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, LiveViewPlanItemBean item) {
        LayoutLiveInformationItemViewBinding binding = holder.getBinding();

        RoundImageCustomView imageHeader = binding.imageHeader;
        // String.valueOf turns a null item or cover into the text "null" before loading.
        ImageLoadUtils.loadImage$default(imageHeader, String.valueOf(item != null? item.getCoverImage():null),false,2,null);//封面

        binding.tvLiveTitle.setText(item != null? item.getTitle():null);

        // Day and time are joined with a space and given the "播放" suffix; a null item or field
        // appears as "null", so both null gives "null null播放".
        String strDate = (item != null? item.getDay():null) + " " + (item != null? item.getTime():null) + "播放";

        binding.tvLiveSubTitle.setText(strDate);

        binding.tvAppointment.setText(item != null? item.getReserveShow():null);

        TextView tvCollectionTitle = binding.tvCollectionTitle;
        // The second getLiveCollectionIdTitle call runs only after the first returned non-null,
        // which also proves item is non-null there.
        if ((item != null? item.getLiveCollectionIdTitle():null) != null && !item.getLiveCollectionIdTitle().isEmpty()){//有系列名称显示
            ViewVisibility.visible(tvCollectionTitle);
            // The series name is followed by ">", so a name S shows as "S>".
            tvCollectionTitle.setText((item != null? item.getLiveCollectionIdTitle():null) + ">");

            // The tag image is 24 by 18 with spacing 2, each value passed through
            // DensityUtils.dpToPx.
            ImageSpanConfig icSpecialConfig = new ImageSpanConfig(Type.IMAGE);
            icSpecialConfig.setImageResource(R.drawable.ic_tag_special_topic);
            icSpecialConfig.setImageWidth(DensityUtils.dpToPx(24));
            icSpecialConfig.setImageHeight(DensityUtils.dpToPx(18));
            icSpecialConfig.setSpacing(DensityUtils.dpToPx(2));
            TextViewExKt.addTag(tvCollectionTitle, icSpecialConfig);

        }else {
            // Without a series name the view is hidden, so a recycled cell does not show the
            // previous item's series.
            ViewVisibility.gone(tvCollectionTitle);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLiveInformationItemViewBinding binding;

        public VH(ViewGroup parent,LayoutLiveInformationItemViewBinding binding,int flags, DefaultConstructorMarker marker) {
            this(parent, (flags & 2) != 0 ? LayoutLiveInformationItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutLiveInformationItemViewBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutLiveInformationItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
