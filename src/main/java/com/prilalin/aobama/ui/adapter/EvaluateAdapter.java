/*
 * Binds product review rows: each GoodsCommentItem fills an avatar, name, time, star rating,
 * optional text, like state and count, and an optional picture grid. onCreateViewHolder builds a
 * VH that inflates its own binding. onBindViewHolder writes each field on every bind, so recycled
 * holders take the new item's values. Each bind attaches a fresh PictureSelectionAdapter, and its
 * click listener calls onPictureClick to open the image viewer on this row's pictures.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutEvaluateItemViewBinding;
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect;
import com.prilalin.library.data.GoodsCommentItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HtmlUtils;
import unnamed.ImageLoadUtils;
import unnamed.PopupUtils;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ToastUtils;
import unnamed.ViewVisibility;

public final class EvaluateAdapter extends BaseQuickAdapter<GoodsCommentItem, EvaluateAdapter.VH> {

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable GoodsCommentItem data) {
        // A null item returns before any view is touched, so a recycled holder keeps what it
        // showed before.
        if (data == null) return;
        LayoutEvaluateItemViewBinding binding = holder.getBinding();
        ImageLoadUtils.loadSimpleImage(binding.imaHeadView, data.getAvatarUrl());
        binding.tvName.setText(data.getNickname());
        binding.tvDataTime.setText(data.getCreateTime());
        // The score arrives as a string and is parsed only when it reads as a float; otherwise a
        // toast is shown and the rating bar is cleared.
        if (HtmlUtils.isFloat(data.getScore())){
            binding.viewRatingBar.setRating(Float.parseFloat(data.getScore()));
        }else {
            binding.viewRatingBar.setRating(0f);
            ToastUtils.showToast("评分数据类型错误！！");
        }
        if (TextUtils.isEmpty(data.getContent())) {
            ViewVisibility.hide(binding.tvContent);
        } else {
            ViewVisibility.show(binding.tvContent);
            binding.tvContent.setText(data.getContent());
        }
        // The like icon is active only when getUserIsLike() is exactly 1; any other value shows it
        // inactive.
        binding.imaLike.setActivated(data.getUserIsLike() == 1);
        binding.tvLike.setText(String.valueOf(data.getLikeCount()));
        //图片评论
        RecyclerView mImageRecycler = binding.mImageRecycler;
        RecyclerViewUtilsKt.setupGridLayout(mImageRecycler, 3);
        // A spacing decoration built with 8 and 3 is added only when the picture list has no
        // decoration yet.
        if (mImageRecycler.getItemDecorationCount() > 0) {
            mImageRecycler.removeItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        } else {
            mImageRecycler.addItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        }
        // A new adapter is made on every bind, so the listener below captures this row's recycler
        // rather than one from an earlier item.
        PictureSelectionAdapter pictureSelectionAdapter = new PictureSelectionAdapter();
        pictureSelectionAdapter.setOnItemClickListener((adapter, view, picturePosition) ->
                onPictureClick(mImageRecycler, adapter, view, picturePosition));
        pictureSelectionAdapter.setShowDelete(false);
        mImageRecycler.setAdapter(pictureSelectionAdapter);
        // 加载图片列表
        if (!TextUtils.isEmpty(data.getImages())){
            ViewVisibility.show(binding.mImageRecycler);
            pictureSelectionAdapter.submitList(HtmlUtils.splitImageList(data.getImages()));
        }else {
            ViewVisibility.hide(binding.mImageRecycler);
        }
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        // Mask 2 has bit 2 set, so the VH constructor ignores the null binding and inflates one
        // from parent.
        return new VH(parent, null, 2, null);
    }

    //图片预览
    private static final void onPictureClick(RecyclerView mImageRecycler, BaseQuickAdapter adapter, View view, int position) {
        // The viewer gets the tapped cell's imaPicture view, its position, every item of the
        // picture adapter and this row's recycler.
        ImageView imageView = view.findViewById(R.id.imaPicture);
        PopupUtils.showImageViewer(mImageRecycler.getContext(), imageView, position,adapter.getItems(), mImageRecycler);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutEvaluateItemViewBinding binding;

        public VH(@NotNull ViewGroup parent, @NotNull LayoutEvaluateItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * When mask & 2 is non-zero, the binding argument is replaced by one inflated in parent's
         * context without attaching it; otherwise the given binding is used. The marker is never
         * read.
         */
        public VH(ViewGroup parent, LayoutEvaluateItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutEvaluateItemViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        @NotNull
        public final LayoutEvaluateItemViewBinding getBinding() {
            return this.binding;
        }
    }
}
