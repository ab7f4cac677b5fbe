/*
 * Binds banner entries to the pages of a banner view: each page loads the entry's image URL
 * through GlideUtils.loadBorder and, when tapped, passes the entry's link to AppLinkHelper. The
 * context given at construction is used for both image loading and link handling.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.prilalin.aobama.R;
import com.prilalin.aobama.utils.AppLinkHelper;
import com.prilalin.aobama.utils.GlideUtils;
import com.pelvovel.repository.bean.response.BannerB;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<BannerB> {

    private Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerB> holder, BannerB data, int position, int pageSize) {
        ImageView mImageView = (ImageView) holder.itemView.findViewById(R.id.image);
        // A null or empty image URL skips loading, leaving the image view untouched.
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            GlideUtils.loadBorder(context,data.getImgUrl(), mImageView,6);
        }

        holder.itemView.setOnClickListener(view -> {
            // Checked when the tap happens; an entry without a link makes the tap do nothing.
            if (data != null && !TextUtils.isEmpty(data.getLink())) {
                AppLinkHelper.Companion.getInstance().receiveAppLink(context, data.getLink(), "");
            }
        });

    }

    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout whatever the view type, and bindData expects it to
        // contain a view with id image.
        return R.layout.item_bannner;
    }

}
