/*
 * Shows one tab of a tab strip. A tab with titleType 2 shows only an image; any other tab shows
 * its title text. Selection then restyles the tab: a selected tab gets a 37x27dp image, a visible
 * bottom indicator and bold 20sp text, while an unselected tab gets a 32x22dp image, an invisible
 * indicator and regular 16sp grey text. Size, visibility, color and typeface are set in both
 * branches, so a recycled holder does not carry over the previous tab's style.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutHomeTabViewBinding;
import com.prilalin.library.data.IndexInfoTabListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoadUtils;
import unnamed.ScreenUtils;
import unnamed.ViewVisibility;

public final class HomeTabViewAdapter extends BaseQuickAdapter<IndexInfoTabListBean, HomeTabViewAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutHomeTabViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutHomeTabViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutHomeTabViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutHomeTabViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable IndexInfoTabListBean bean) {
        // A null bean returns before anything is reset, so the holder keeps what it last showed.
        if (bean == null) return;
        LinearLayout.LayoutParams linearLayout =
                new LinearLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 32.0f), ScreenUtils.dp2px(getContext(), 22.0f));
        viewHolder.getBinding().mVIpImage.setLayoutParams(linearLayout);

        // Only titleType 2 uses the image; every other value, including unknown ones, falls
        // through to the text title.
        if (bean.getTitleType() == 2) {
            ImageView mVIpImage = viewHolder.getBinding().mVIpImage;
            ViewVisibility.show(mVIpImage);
            TextView tabTitle = viewHolder.getBinding().tabTitle;
            ViewVisibility.hide(tabTitle);
            ImageView mVIpImage2 = viewHolder.getBinding().mVIpImage;
            // The image is loaded only in this branch, so text tabs never fetch it.
            ImageLoadUtils.loadImage(mVIpImage2, bean.getImgUrl(), false);
        } else {
            ImageView mVIpImage3 = viewHolder.getBinding().mVIpImage;
            ViewVisibility.hide(mVIpImage3);
            TextView tabTitle2 = viewHolder.getBinding().tabTitle;
            ViewVisibility.show(tabTitle2);
        }

        // The selected branch sets its own image size, replacing the size set above.
        if (bean.isSelect()) {
            LinearLayout.LayoutParams linearLayoutSelect =
                    new LinearLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 37.0f), ScreenUtils.dp2px(getContext(), 27.0f));
            viewHolder.getBinding().mVIpImage.setLayoutParams(linearLayoutSelect);
            ImageView tabBottomImage = viewHolder.getBinding().tabBottomImage;
            ViewVisibility.show(tabBottomImage);
            viewHolder.getBinding().tabTitle.setTextSize(20.0f);
            viewHolder.getBinding().tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder.getBinding().tabTitle.setTextColor(getContext().getResources().getColor(R.color.color_222222));
        } else {
            LinearLayout.LayoutParams linearLayoutElse =
                    new LinearLayout.LayoutParams(ScreenUtils.dp2px(getContext(), 32.0f), ScreenUtils.dp2px(getContext(), 22.0f));
            viewHolder.getBinding().mVIpImage.setLayoutParams(linearLayoutElse);
            ImageView tabBottomImage2 = viewHolder.getBinding().tabBottomImage;
            // An unselected tab uses invisible for the indicator, while the selected branch uses
            // show.
            ViewVisibility.invisible(tabBottomImage2);
            viewHolder.getBinding().tabTitle.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            viewHolder.getBinding().tabTitle.setTextSize(16.0f);
            viewHolder.getBinding().tabTitle.setTypeface(Typeface.DEFAULT);
        }
        // The title text is set for every tab, even image tabs where the text view is hidden.
        viewHolder.getBinding().tabTitle.setText(bean.getTitle());
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }
}
