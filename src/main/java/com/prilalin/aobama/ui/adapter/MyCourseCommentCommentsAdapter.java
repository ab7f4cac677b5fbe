/*
 * Binds comment entries (CommentUserCommentsBean) into the shared my-assessment row layout,
 * reusing it for a reply-style list. onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder fills it. The rating, image list and goods spec are always hidden, and the
 * content label appears only for non-empty text. The like count and its color follow the liked
 * flag, and the column cover and title fill the goods area.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutMyAssessmentAdapterBinding;
import com.prilalin.library.data.CommentUserCommentsBean;

import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;

public final class MyCourseCommentCommentsAdapter extends BaseQuickAdapter<CommentUserCommentsBean, MyCourseCommentCommentsAdapter.VH> {
    @Override
    public void onBindViewHolder(VH holder, int position, CommentUserCommentsBean item) {
        // A null entry returns early, so the recycled row keeps whatever it showed before.
        if (item == null){
            return;
        }
        LayoutMyAssessmentAdapterBinding binding = holder.getBinding();
        ViewVisibility.hide(binding.mLinearRating);
        ViewVisibility.hide(binding.mImageRecycler);
        ViewVisibility.hide(binding.tvGoodsSpec);

        // Both branches set visibility because rows are recycled; null or empty content hides the
        // label instead of showing blank text.
        if (item.getContent() == null || item.getContent().length() == 0){
            ViewVisibility.hide(binding.tvLabelContent);
        }else {
            ViewVisibility.show(binding.tvLabelContent);
            binding.tvLabelContent.setText(item.getContent());
        }
        binding.tvCommentDate.setText(item.getCreateTime());
        binding.imageLike.setActivated(item.getUp());
        // The count is wrapped in parentheses, so 12 becomes "(12)".
        binding.tvLike.setText("("+item.getUpvoteCnt()+")");
        // Liked rows use color_0D62FE and the others use color_999999, matching the activated
        // state just set on imageLike.
        if (item.getUp()){
            binding.tvLike.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
        }else {
            binding.tvLike.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }

        ImageView imaGoods = binding.imaGoods;
        ImageLoadUtils.loadBlurImage(imaGoods, item.getColumnPicpath(), 16f, false, false);
        binding.tvGoodsName.setText(item.getColumnTitle());
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder{

        public final LayoutMyAssessmentAdapterBinding binding;

        public final LayoutMyAssessmentAdapterBinding getBinding() {
            return binding;
        }

        /**
         * Inflates without attaching to the parent because RecyclerView adds the item view itself.
         */
        public VH(ViewGroup parent) {
            this(parent, LayoutMyAssessmentAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, LayoutMyAssessmentAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
