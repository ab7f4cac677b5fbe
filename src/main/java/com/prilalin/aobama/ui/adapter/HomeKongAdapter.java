/*
 * Shows home-page entry cells, each with a title and a blurred top image. Every cell is sized on
 * bind to one fifth of the screen width after 30dp is taken off, and to a fixed height of 80dp.
 * Cells with no image URL have their image cleared, so recycled holders never show a stale
 * picture.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutKongItemViewBinding;
import com.prilalin.library.data.IndexInfoTabListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ScreenUtils;
import unnamed.ViewVisibility;

public final class HomeKongAdapter extends BaseQuickAdapter<IndexInfoTabListBean, HomeKongAdapter.VH> {

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutKongItemViewBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, LayoutKongItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutKongItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutKongItemViewBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull VH viewHolder, int position, @Nullable IndexInfoTabListBean bean) {
        // A null bean gives a null title, which shows as empty.
        viewHolder.getBinding().mTvContent.setText(bean != null ? bean.getTitle() : null);
        // An image is loaded only for a non-null, non-empty URL.
        if (bean != null && !(bean.getImgUrl() == null) && bean.getImgUrl().length() > 0) {
            ImageView mTopImage = viewHolder.getBinding().mTopImage;
            ImageLoadUtils.loadBlurImage$default(mTopImage, bean.getImgUrl(), 12.0f, false, false, 12, null);
        } else {
            // Clearing the drawable stops a recycled cell from keeping the previous item's image.
            viewHolder.getBinding().mTopImage.setImageDrawable(null);
        }
        // Integer division sets the width: on a 1080px screen at density 3, 30dp is 90px, so (1080
        // - 90) / 5 = 198px, and any remainder pixels are dropped.
        int itemWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 30.0f)) / 5;
        LinearLayout mLinearRoot = viewHolder.getBinding().mLinearRoot;
        ViewVisibility.setViewWidth(mLinearRoot, itemWidth);
        LinearLayout mLinearRoot2 = viewHolder.getBinding().mLinearRoot;
        // Width and height are set again on every bind rather than only once at creation.
        ViewVisibility.setViewHeight(mLinearRoot2, DensityUtils.dp2px(80));
    }

    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup, int viewType) {
        return new VH(viewGroup);
    }
}
