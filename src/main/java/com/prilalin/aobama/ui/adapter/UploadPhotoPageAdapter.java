/*
 * Binds each ConfirmSteepBean into an upload-photo card. When the item has a non-empty head-image
 * value, Glide loads it into the preview, and the preview and upload hint are shown in place of
 * the empty panel; otherwise only the empty panel is shown. The address line falls back to a
 * prompt, while name, ID card and remaining free count are written directly.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutUploadPhotoPageBinding;
import com.prilalin.library.R;
import com.prilalin.library.data.ConfirmSteepBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;
import com.bumptech.glide.RequestBuilder;

/**
 * 上传照片页面适配器
 * */
public final class UploadPhotoPageAdapter extends BaseQuickAdapter<ConfirmSteepBean, UploadPhotoPageAdapter.VH> {

    public UploadPhotoPageAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH vh, int position, ConfirmSteepBean confirmSteepBean) {
        // A null item, a null image string or an empty image string all count as no photo. The
        // empty panel shows, and both the preview card and the upload hint are removed from
        // layout.
        if (confirmSteepBean == null || confirmSteepBean.getBlueHeadImg() == null || confirmSteepBean.getBlueHeadImg().length() == 0) {
            LinearLayout mLinearNothing = vh.getBinding().mLinearNothing;
            ViewVisibility.setVisible(mLinearNothing);
            CardView mRelativePreview = vh.getBinding().mRelativePreview;
            ViewVisibility.setGone(mRelativePreview);
            TextView tvClickToUpload = vh.getBinding().tvClickToUpload;
            ViewVisibility.setGone(tvClickToUpload);
        } else {
            // The library's default image is shown as placeholder until the loaded image replaces
            // it.
            com.bumptech.glide.Glide.with(getContext()).load(String.valueOf(confirmSteepBean.getBlueHeadImg())).placeholder(R.drawable.ic_default_img).into(vh.getBinding().mImageView);
            // Both branches set all three views, because a recycled holder keeps the visibility
            // from its previous item.
            LinearLayout mLinearNothing = vh.getBinding().mLinearNothing;
            ViewVisibility.setGone(mLinearNothing);
            CardView mRelativePreview = vh.getBinding().mRelativePreview;
            ViewVisibility.setVisible(mRelativePreview);
            TextView tvClickToUpload = vh.getBinding().tvClickToUpload;
            ViewVisibility.setVisible(tvClickToUpload);
        }

        // A missing or empty address shows the selection prompt instead of a blank line.
        if (confirmSteepBean == null || confirmSteepBean.getDeliveryAddress() == null || confirmSteepBean.getDeliveryAddress().length() == 0) {
            vh.getBinding().tvAddress.setText("请选择收货地址");
        } else {
            vh.getBinding().tvAddress.setText(confirmSteepBean.getDeliveryAddress());
        }

        vh.getBinding().tvName.setText(confirmSteepBean != null ? confirmSteepBean.getTraineeName() : null);
        vh.getBinding().tvIdCard.setText(confirmSteepBean != null ? confirmSteepBean.getTraineeIdcard() : null);
        vh.getBinding().tvResidualDegree.setText("剩余免费次数 " + (confirmSteepBean != null ? Integer.valueOf(confirmSteepBean.getRemaining()) : null));

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Mask 2 makes VH inflate a fresh LayoutUploadPhotoPageBinding from the parent.
        return new VH(viewGroup, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutUploadPhotoPageBinding binding;

        /**
         * Bit 2 of defaultsMask chooses inflation over the given binding; with mask 0, the passed
         * binding is used as is and must be non-null for the other constructor's getRoot() call.
         */
        public VH(ViewGroup viewGroup, LayoutUploadPhotoPageBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutUploadPhotoPageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : binding);
        }

        public VH(ViewGroup parent, LayoutUploadPhotoPageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutUploadPhotoPageBinding getBinding() {
            return binding;
        }
    }

}
