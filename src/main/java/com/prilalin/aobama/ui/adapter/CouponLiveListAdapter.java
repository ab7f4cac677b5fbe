/*
 * Lists live sessions as cards with a title and a blurred cover. onBindViewHolder sets the title
 * and appends an image tag built by buildImageStyle when the item's type is 2. It then sizes the
 * cover from the screen width and loads the first banner image. A null bean returns before any
 * view is touched.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutCouponLiveListBinding;
import com.prilalin.library.data.LiveListItemBean;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.HtmlUtils;
import unnamed.ImageLoadUtils;
import unnamed.ImageSpanConfig;
import unnamed.ScreenUtils;

public final class CouponLiveListAdapter extends BaseQuickAdapter<LiveListItemBean, CouponLiveListAdapter.VH> {

    public CouponLiveListAdapter() {
        super();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Builds a fresh image-tag config on each call: the special live-broadcast drawable at 30 by
     * 22 dp with an 8dp margin, all converted to pixels by DensityUtils.
     */
    public final ImageSpanConfig buildImageStyle() {
        ImageSpanConfig imageSpan = new ImageSpanConfig(Type.IMAGE);
        imageSpan.setImageRes(R.drawable.image_special_live_broadcast);
        imageSpan.setWidth(DensityUtils.dpToPx(30));
        imageSpan.setHeight(DensityUtils.dpToPx(22));
        imageSpan.setMargin(DensityUtils.dpToPx(8));
        return imageSpan;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable LiveListItemBean bean) {
        if (bean == null) {
            return;
        }
        holder.getBinding().tvLiveTitle.setText(bean.getTitle());
        // For type 2 the title view already holds the title, and TextViewExKt.addTag adds the
        // image tag to it. Other types get only the plain title.
        if(bean.getType() == 2){
            AppCompatTextView tvLiveTitle = holder.getBinding().tvLiveTitle;
            TextViewExKt.addTag(tvLiveTitle, buildImageStyle());
        }else {
            holder.getBinding().tvLiveTitle.setText(bean.getTitle());
        }
        ImageView imageCover = holder.getBinding().imageCover;
        // cover height follows a 1.9:1 ratio of the screen width minus side spacing
        int imageHeight = (int) ((ScreenUtils.getScreenWidth(imageCover.getContext()) - DensityUtils.dpToPx(60)) / 1.9d);
        // For example, a 1080px-wide screen where 60dp equals 180px gives (1080 - 180) / 1.9 =
        // 473.68, which the int cast truncates to 473px. New LinearLayout params are built on
        // every bind with full width, 15dp side margins and a 12dp top margin, and they replace
        // whatever the view had.
        ViewGroup.LayoutParams originalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        ((LinearLayout.LayoutParams) originalLayoutParams).leftMargin = DensityUtils.dpToPx(15);
        ((LinearLayout.LayoutParams) originalLayoutParams).rightMargin = DensityUtils.dpToPx(15);
        ((LinearLayout.LayoutParams) originalLayoutParams).topMargin = DensityUtils.dpToPx(12);
        imageCover.setLayoutParams(originalLayoutParams);

        // Only the first image from the split banner string is loaded, blurred. An empty banner or
        // an empty split list loads nothing, so the view is left without a cover.
        imageCover.setImageDrawable(null);
        if(bean.getBanner() != null && bean.getBanner().length() != 0){
            List<String> covers = HtmlUtils.splitImageList(bean.getBanner());
            if(!covers.isEmpty()){
                // The blur radius argument is 24f. The two false flags are passed to
                // ImageLoadUtils unchanged.
                ImageLoadUtils.loadBlurImage(imageCover, covers.get(0), 24f, false, false);
            }
        }
    }

    /**
     * Holds the card binding. The one-argument constructor inflates it against the parent without
     * attaching it.
     */
    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutCouponLiveListBinding binding;

        public VH(ViewGroup parent) {
            this(parent, LayoutCouponLiveListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutCouponLiveListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutCouponLiveListBinding getBinding() {
            return binding;
        }

    }

}
