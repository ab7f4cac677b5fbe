/*
 * Binds the user's own product reviews: date, like state and count, a star rating parsed from a
 * text score, a blurred goods cover, goods title and spec, optional review text and a three-column
 * grid of attached pictures. Each bind builds a new PictureSelectionAdapter for the grid with its
 * delete buttons off. Its click listener passes the tapped picture view, its position and the
 * whole picture list to PopupUtils for full-screen viewing. A row with a null item is left as the
 * holder last showed it.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutMyAssessmentAdapterBinding;
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect;
import com.prilalin.library.data.GoodsCommentMyBean;

import unnamed.HtmlUtils;
import unnamed.ImageLoadUtils;
import unnamed.PopupUtils;
import unnamed.RecyclerViewUtilsKt;
import unnamed.ToastUtils;
import unnamed.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyAssessmentAdapter extends BaseQuickAdapter<GoodsCommentMyBean, MyAssessmentAdapter.VH> {

    public MyAssessmentAdapter() {
        super();
    }

    /**
     * view is the clicked grid cell and imaPicture inside it is the source view for the viewer;
     * adapter.getItems() is the nested picture list, so position indexes into the same list the
     * viewer shows.
     */
    private static final void onPictureClick(RecyclerView this_apply, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView imaPicture = (ImageView)view.findViewById(R.id.imaPicture);
        Context context = this_apply.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Intrinsics.checkNotNull(imaPicture);
        PopupUtils.showImageViewer(context, imaPicture, position, adapter.getItems(), this_apply);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, GoodsCommentMyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item == null) return;
        LayoutMyAssessmentAdapterBinding binding = holder.getBinding();
        binding.tvCommentDate.setText(item.getCreateTime());
        // userIsLike equal to 1 counts as liked; any other value, such as 0, shows the unliked
        // icon and a grey count.
        binding.imageLike.setActivated(item.getUserIsLike() == 1);
        // A like count of 5 is shown as (5).
        binding.tvLike.setText("(" + item.getLikeCount() + ")");
        if (item.getUserIsLike() == 1){
            binding.tvLike.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
        }else {
            binding.tvLike.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
        // The score is a string. It is parsed only when isFloat accepts it. Otherwise a toast is
        // shown and the rating bar is cleared for this item.
        if (HtmlUtils.isFloat(item.getScore()))binding.viewRatingBar.setRating(Float.parseFloat(item.getScore()));
        else {
            binding.viewRatingBar.setRating(0F);
            ToastUtils.showToast("评数据类型错误！！");
        }
        ImageView imaGoods = binding.imaGoods;
        Intrinsics.checkNotNullExpressionValue(imaGoods, "imaGoods");
        ImageLoadUtils.loadBlurImage(imaGoods, item.getCoverImage(), 16.0F, false, false);
        binding.tvGoodsName.setText(item.getFullTitle());
        binding.tvGoodsSpec.setText(item.getSkuName());
        // TextUtils.isEmpty treats null and empty content alike and hides the label in both cases.
        if (!TextUtils.isEmpty(item.getContent())){
            TextView tvLabelContent = binding.tvLabelContent;
            Intrinsics.checkNotNullExpressionValue(tvLabelContent, "tvLabelContent");
            ViewVisibility.show(tvLabelContent);
            binding.tvLabelContent.setText(item.getContent());
        }else {
            TextView tvLabelContent = binding.tvLabelContent;
            Intrinsics.checkNotNullExpressionValue(tvLabelContent, "tvLabelContent");
            ViewVisibility.hide(tvLabelContent);
        }
        RecyclerView mImageRecycler = binding.mImageRecycler;
        Intrinsics.checkNotNull(mImageRecycler);
        // Three columns per row; with 5 pictures the grid has two rows, holding 3 and 2.
        RecyclerViewUtilsKt.setupGridLayout(mImageRecycler, 3);
        //宫格布局间距
        if (mImageRecycler.getItemDecorationCount() > 0) mImageRecycler.removeItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        else mImageRecycler.addItemDecoration(new SpacesItemDecorationPictureSelect(8, 3));
        // A new picture adapter on each bind replaces the one from the holder's previous item,
        // together with its click listener.
        PictureSelectionAdapter adapter = new PictureSelectionAdapter();
        adapter.setOnItemClickListener((clickedAdapter, itemView, itemPosition) -> onPictureClick(mImageRecycler, clickedAdapter, itemView, itemPosition));
        adapter.setShowDelete(false);
        mImageRecycler.setAdapter(adapter);
        // With no images the grid is hidden and its adapter gets no list; otherwise the images
        // string is split into a list by HtmlUtils.splitImageList and submitted.
        if (TextUtils.isEmpty(item.getImages())){
            RecyclerView mImageRecycler2 = binding.mImageRecycler;
            Intrinsics.checkNotNullExpressionValue(mImageRecycler2, "mImageRecycler");
            ViewVisibility.hide(mImageRecycler2);
        }else {
            RecyclerView mImageRecycler2 = binding.mImageRecycler;
            Intrinsics.checkNotNullExpressionValue(mImageRecycler2, "mImageRecycler");
            ViewVisibility.show(mImageRecycler2);
            adapter.submitList(HtmlUtils.splitImageList(item.getImages()));
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Mask 2 swaps the null binding for one inflated from the parent.
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutMyAssessmentAdapterBinding binding;

        public VH(ViewGroup parent, LayoutMyAssessmentAdapterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 未传入 binding 时自动创建
        public VH(ViewGroup parent, LayoutMyAssessmentAdapterBinding binding, int mask, DefaultConstructorMarker marker) {
            // attachToRoot false leaves attaching the row to RecyclerView.
            this(parent, (mask & 2) != 0 ? LayoutMyAssessmentAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutMyAssessmentAdapterBinding getBinding() {
            return this.binding;
        }
    }
}
