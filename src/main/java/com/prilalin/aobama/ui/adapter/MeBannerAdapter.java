/*
 * Binds banner entries to the pages of the profile banner view: each page loads the entry's image
 * URL into a rounded image view through GlideUtils.load and, when tapped, passes the entry's link
 * to AppLinkHelper. The context given at construction is used for both image loading and link
 * handling.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.prilalin.aobama.R;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.prilalin.aobama.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelvovel.repository.bean.response.BannerB;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MeBannerAdapter extends BaseBannerAdapter<BannerB> {

    private Context context;

    public MeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerB> holder, BannerB data, int position, int pageSize) {
        // The cast expects the layout's image view to be a RoundedImageView.
        RoundedImageView mImageView = (RoundedImageView) holder.itemView.findViewById(R.id.image);
        // A null or empty image URL skips loading, leaving the image view untouched.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            GlideUtils.load(context,data.getImgUrl(), mImageView);
        }
        // Checked when the tap happens; an entry without a link makes the tap do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (data != null && !TextUtils.isEmpty(data.getLink())) {
                AppLinkHelper.Companion.getInstance().receiveAppLink(context, data.getLink(), "");
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout whatever the view type.
        return R.layout.item_me_bannner;
    }

}
